package constraints.controllers

import android.os.Build
import app.work.NetworkType
import app.work.constraints.ConstraintState
import app.work.constraints.trackers.Tracker
import app.work.model.WorkSpec

class NetworkUnmeteredController(tracker: Tracker<ConstraintState>) :
    ConstraintController<ConstraintState>(tracker) {
    /**
     * @param value the current [ConstraintState].
     * @return `true` unless the current network is connected and unmetered.
     */
    override fun isConstrained(value: ConstraintState): Boolean {
        return !value.isConnected || value.isMetered
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        val type = workSpec.constraints.requiredNetworkType
        // TEMPORARILY_UNMETERED counts only from API 30 (R). Below that, such WorkSpecs are not
        // matched by this controller.
        return type == NetworkType.UNMETERED ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && type == NetworkType.TEMPORARILY_UNMETERED
    }
}
