package constraints.controllers

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class NetworkConnectedController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    /**
     * @param value the [ConstraintState] being monitored.
     * @return `true` unless the network is connected (and, from API 26, validated).
     */
    override fun isConstrained(value: NetworkState): Boolean {
        // From API 26 a connected network also has to be validated, so a connection that is not
        // validated still counts as constrained.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            !value.isConnected || !value.isValidated
        } else !value.isConnected
    }

    /**
     * Only CONNECTED WorkSpecs are matched here; the other network types are matched by their own
     * controllers.
     */
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    }
}
