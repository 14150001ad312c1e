package account

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs a callback-style request for an activity: on the activity's main-thread scope, so the
 * callback is called on the main thread and not after the activity is destroyed.
 */
class ActivityHelper(private val activity: ComponentActivity) {
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        activity.lifecycleScope.launch(block = block)
    }
}
