/*
 * Holds back work while the device is not charging. isConstrained inverts the tracker's charging
 * flag, and hasConstraint limits this to work specs that require charging.
 */
package constraints.controllers

import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class BatteryChargingController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {

    /** The value is whether the device is charging. */
    override fun isConstrained(value: Boolean): Boolean = !value

    override fun hasConstraint(workSpec: WorkSpec): Boolean = workSpec.constraints.requiresCharging()
}
