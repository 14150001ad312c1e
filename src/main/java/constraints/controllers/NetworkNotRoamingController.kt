/*
 * Holds back work that requires the NOT_ROAMING network type until the tracked network is both
 * connected and not roaming. The base controller selects that work through hasConstraint and calls
 * isConstrained on each state change.
 */
package constraints.controllers

import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class NetworkNotRoamingController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    /**
     * @param value the current [ConstraintState].
     * @return `true` unless the current network is connected and not roaming.
     */
    override fun isConstrained(value: NetworkState): Boolean {
        // For example, a connected network that is roaming gives true, so the work stays held.
        return !value.isConnected || !value.isNotRoaming
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    }

    companion object {
        private val TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
