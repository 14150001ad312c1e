// Stand-in for the Klarna mobile SDK's shared Gson instance (the SDK is not served by any registry
// here), which its bundled models read and write their JSON with.
package utils

import com.google.gson.Gson

object GsonHolder {
    val gson = Gson()

    @JvmStatic
    fun gson(): Gson = gson

    fun toJson(value: Any?): String = gson.toJson(value)
}
