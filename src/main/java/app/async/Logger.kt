package app.async

/** Takes log lines with an android.util.Log priority; the message is built only when logged. */
interface Logger {
    fun log(tag: String, priority: Int, throwable: Throwable?, message: () -> String)
}
