/*
 * Gates work that needs an unmetered network on the tracked network being connected and not
 * metered. From API 30 this also covers work that asks for a temporarily unmetered network.
 */
package constraints.controllers

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class NetworkUnmeteredController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    /**
     * @param value the current [ConstraintState].
     * @return `true` unless the current network is connected and unmetered.
     */
    override fun isConstrained(value: NetworkState): Boolean {
        return !value.isConnected || value.isMetered
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        val type = workSpec.constraints.requiredNetworkType
        // Below API 30 a TEMPORARILY_UNMETERED request is not matched here, so this controller
        // never holds that work back.
        return type == NetworkType.UNMETERED ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && type == NetworkType.TEMPORARILY_UNMETERED
    }
}
