package dispatcher

import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread, on a later pass of its looper.
 */
object UiDispatcher {
    private val handler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        handler.post(block)
    }
}
