// Stand-in for the Klarna mobile SDK's shared Gson instance (the SDK is not served by any registry
// here), which its bundled models parse their JSON bodies with.
package utils

import com.google.gson.Gson

object GsonHolder {
    val gson = Gson()

    @JvmStatic
    fun gson(): Gson = gson
}
