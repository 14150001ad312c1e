package constraints.controllers

import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class BatteryNotLowController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {

    /** The value is whether the device battery is not low. */
    override fun isConstrained(value: Boolean): Boolean = !value

    override fun hasConstraint(workSpec: WorkSpec): Boolean = workSpec.constraints.requiresBatteryNotLow()
}
