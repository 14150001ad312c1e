/*
 * Decides, for work whose required network type is METERED, whether the current network state
 * holds that work back. hasConstraint picks out such work, and isConstrained checks the state that
 * the shared tracker reports.
 */
package constraints.controllers

import android.os.Build
import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class NetworkMeteredController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    /**
     * @param value the current [ConstraintState].
     * @return `true` unless the current network is connected and metered.
     */
    override fun isConstrained(value: NetworkState): Boolean {
        // Before API 26 the metered flag is not consulted: a warning is logged on every check and
        // only connectivity counts, so a connected unmetered network passes.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get().warning(
                TAG,
                "Metered network constraint is not supported before API 26, only checking for connected state."
            )
            !value.isConnected
        } else {
            !value.isConnected || !value.isMetered
        }
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED
    }

    companion object {
        private val TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
