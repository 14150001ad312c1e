/*
 * Relays location being switched on to one listener: onReceive checks the broadcast's action, then
 * asks LocationSettingsChecker whether GPS or network location is on.
 */
package location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

/**
 * Registered for PROVIDERS_CHANGED_ACTION: tells its listener when location is switched on.
 */
class GpsBroadcastReceiver : BroadcastReceiver() {

    interface Listener {
        fun locationEnabledUpdateData()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION &&
            LocationSettingsChecker.isEnabled(context)
        ) {
            // Nothing is called until setListener supplies a listener, and passing null stops the
            // calls.
            listener?.locationEnabledUpdateData()
        }
    }
}
