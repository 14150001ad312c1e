package logging

import android.util.Log
import com.vallario.domain.common.FirebaseLogger

/**
 * The app's [FirebaseLogger]: keeps the messages that the screens and the network log for the
 * crash report, oldest first, and writes each to the device log. One is shared by the whole app.
 */
class FirebaseLoggerDefault private constructor() : FirebaseLogger {

    private val logged = mutableListOf<String>()

    /** The messages logged so far, oldest first. */
    val messages: List<String>
        get() = synchronized(logged) { logged.toList() }

    override fun log(message: String) {
        synchronized(logged) { logged.add(message) }
        Log.i(TAG, message)
    }

    companion object {
        private const val TAG = "FirebaseLogger"

        private val shared by lazy { FirebaseLoggerDefault() }

        @JvmStatic
        fun instance(): FirebaseLogger = shared

        @JvmStatic
        fun create(): FirebaseLogger = shared

        @JvmStatic
        fun provideFirebaseLogger(): FirebaseLogger = shared
    }
}
