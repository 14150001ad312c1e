/*
 * Forwards log calls to Android's Log and builds the message lazily, only at the point of writing;
 * priority 7 (ASSERT) is written through wtf.
 */
package app.async

import android.util.Log

class AndroidLogger : Logger {
    override fun log(tag: String, priority: Int, throwable: Throwable?, message: () -> String) {
        if (throwable == null) {
            when (priority) {
                7 -> {
                    Log.wtf(tag, message())
                }
                else -> {
                    Log.println(priority, tag, message())
                }
            }
        } else {
            // With a throwable, only priorities 2 to 7 are written, and any other value logs
            // nothing.
            when (priority) {
                2 -> Log.v(tag, message(), throwable)
                3 -> Log.d(tag, message(), throwable)
                4 -> Log.i(tag, message(), throwable)
                5 -> Log.w(tag, message(), throwable)
                6 -> Log.e(tag, message(), throwable)
                7 -> Log.wtf(tag, message(), throwable)
            }
        }
    }
}
