package logging

import android.util.Log

/**
 * The bundled payment SDK's log: each line goes to the device log under the simple name of the
 * class that logs it.
 */
object SdkLogger {

    private fun tag(caller: Any?): String = caller?.javaClass?.simpleName?.takeIf { it.isNotEmpty() } ?: "SdkLogger"

    @JvmStatic
    fun logDebug(caller: Any?, message: String) {
        Log.d(tag(caller), message)
    }

    @JvmStatic
    fun i(caller: Any?, message: String) {
        Log.i(tag(caller), message)
    }

    @JvmStatic
    fun logWarning(caller: Any?, message: String) {
        Log.w(tag(caller), message)
    }

    @JvmStatic
    fun logError(caller: Any?, message: String) {
        Log.e(tag(caller), message)
    }

    @JvmStatic
    fun e(caller: Any?, message: String) = logError(caller, message)

    @JvmStatic
    fun log(caller: Any?, message: String) = logDebug(caller, message)
}
