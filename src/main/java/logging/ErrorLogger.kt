package logging

import android.util.Log
import com.vallario.domain.entities.config.ReleaseType
import errors.ErrorReporter

/**
 * Logs the errors that the app hands it and keeps them, oldest first. An error marked for the
 * crash report goes on to [ErrorReporter].
 */
object ErrorLogger {

    private const val TAG = "ErrorLogger"

    private val logged = mutableListOf<Throwable>()

    /** The errors logged so far, oldest first. */
    @JvmStatic
    val errors: List<Throwable>
        get() = synchronized(logged) { logged.toList() }

    @JvmStatic
    @JvmOverloads
    fun log(e: Throwable, sendToCrashlytics: Boolean = false) {
        synchronized(logged) { logged.add(e) }
        Log.e(TAG, e.message, e)
        if (sendToCrashlytics) {
            ErrorReporter.report(e as? Exception ?: RuntimeException(e), true)
        }
    }

    @JvmStatic
    fun logError(e: Throwable, sendToCrashlytics: Boolean) = log(e, sendToCrashlytics)

    @JvmStatic
    fun logError(message: String) = log(RuntimeException(message))

    @JvmStatic
    fun logException(e: Throwable, sendToCrashlytics: Boolean) = log(e, sendToCrashlytics)

    @JvmStatic
    fun report(e: Throwable, sendToCrashlytics: Boolean) = log(e, sendToCrashlytics)

    /** Crash reports are switched on for the builds that are not in the store. */
    @JvmStatic
    fun isDebugBuild(releaseType: ReleaseType): Boolean =
        releaseType == ReleaseType.DEV || releaseType == ReleaseType.UAT
}

/** Logs this error through [ErrorLogger]. */
fun Throwable.log(sendToCrashlytics: Boolean) = ErrorLogger.log(this, sendToCrashlytics)

/** Logs this error through [ErrorLogger]. */
fun Throwable.logError(sendToCrashlytics: Boolean) = ErrorLogger.log(this, sendToCrashlytics)
