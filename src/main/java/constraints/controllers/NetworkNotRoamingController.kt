package constraints.controllers

import app.work.Logger
import app.work.NetworkType
import app.work.constraints.ConstraintState
import app.work.constraints.trackers.Tracker
import app.work.model.WorkSpec

class NetworkNotRoamingController(tracker: Tracker<ConstraintState>) :
    ConstraintController<ConstraintState>(tracker) {
    /**
     * @param value the current [ConstraintState].
     * @return `true` unless the current network is connected and not roaming.
     */
    override fun isConstrained(value: ConstraintState): Boolean {
        // Both conditions must hold. A disconnected network is constrained whatever the roaming
        // flag says.
        return !value.isConnected || !value.isNotRoaming
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    }

    companion object {
        private val TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
