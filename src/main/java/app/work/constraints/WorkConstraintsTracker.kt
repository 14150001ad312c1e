/*
 * Combines several constraint controllers into one tracker that reports to a
 * WorkConstraintsCallback. replace hands each controller the current work specs, and the
 * controllers call back through onAllConstraintsMet and onAllConstraintsNotMet. Met reports are
 * filtered so that only specs no controller still constrains are forwarded. One lock guards every
 * public call, so replacements, resets and callbacks never interleave.
 */
package app.work.constraints

import constraints.controllers.BatteryChargingController
import constraints.controllers.BatteryNotLowController
import constraints.controllers.ConstraintController
import constraints.controllers.ConstraintController.OnConstraintUpdatedCallback
import constraints.controllers.NetworkConnectedController
import constraints.controllers.NetworkMeteredController
import constraints.controllers.NetworkNotRoamingController
import constraints.controllers.NetworkUnmeteredController
import constraints.controllers.StorageNotLowController
import androidx.work.Logger
import androidx.work.impl.constraints.WorkConstraintsCallback
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec

/**
 * Tracks [WorkSpec] constraints and reports back when all constraints are met.
 */
class WorkConstraintsTracker(
    private val callback: WorkConstraintsCallback?,
    private val constraintControllers: Array<ConstraintController<*>>
) : androidx.work.impl.constraints.WorkConstraintsTracker, OnConstraintUpdatedCallback {

    private val lock = Any()

    /**
     * Builds the default set of seven controllers, four of which read the same network state
     * tracker.
     */
    constructor(
        trackers: Trackers,
        callback: WorkConstraintsCallback?
    ) : this(
        callback,
        arrayOf(
            BatteryNotLowController(trackers.batteryNotLowTracker),
            BatteryChargingController(trackers.batteryChargingTracker),
            StorageNotLowController(trackers.storageNotLowTracker),
            NetworkConnectedController(trackers.networkStateTracker),
            NetworkUnmeteredController(trackers.networkStateTracker),
            NetworkNotRoamingController(trackers.networkStateTracker),
            NetworkMeteredController(trackers.networkStateTracker)
        )
    )

    override fun replace(workSpecs: Iterable<WorkSpec>) {
        synchronized(lock) {
            // Listeners are cleared first and restored only after every controller has the new
            // specs, so no callback arrives while some controllers still hold the old list.
            for ((_, value) in constraintControllers.withIndex()) {
                value.setListener(null)
            }

            for ((_, value) in constraintControllers.withIndex()) {
                value.replace(workSpecs)
            }

            for ((_, value) in constraintControllers.withIndex()) {
                value.setListener(this)
            }
        }
    }

    override fun onAllConstraintsMet(workSpecs: List<WorkSpec>) {
        synchronized(lock) {
            val unconstrainedWorkSpecs = mutableListOf<WorkSpec>()
            for (workSpec in workSpecs) {
                // One controller reporting its constraint met says nothing about the others, so
                // each spec is rechecked across all controllers.
                if (isUnconstrained(workSpec.id)) {
                    unconstrainedWorkSpecs.add(workSpec)
                }
            }

            for (workSpec in unconstrainedWorkSpecs) {
                Logger.get().debug(ConstraintsLogTag.tag, "Constraints met for $workSpec")
            }
            // The filtered list is forwarded even when it is empty; with no callback it is
            // dropped.
            unconstrainedWorkSpecs.let {
                callback?.onAllConstraintsMet(it)
            }
        }
    }

    override fun onAllConstraintsNotMet(workSpecs: List<WorkSpec>) {
        synchronized(lock) {
            // Unmet reports pass through unfiltered, since one unmet constraint is enough.
            callback?.onAllConstraintsNotMet(workSpecs)
        }
    }

    /**
     * Returns false at the first controller that still constrains the spec and true otherwise,
     * including when there are no controllers. The lock is reentrant, so calls from the callbacks
     * above can nest here.
     */
    fun isUnconstrained(workSpecId: String): Boolean {
        synchronized(lock) {
            for (controller in constraintControllers) {
                if (controller.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(
                        ConstraintsLogTag.tag,
                        "Work $workSpecId constrained by ${controller.javaClass.simpleName}"
                    )
                    return false
                }
            }

            return true
        }
    }

    override fun reset() {
        synchronized(lock) {
            for ((_, value) in constraintControllers.withIndex()) {
                // Each controller is reset, and this method does not change listeners itself.
                value.reset()
            }
        }
    }
}
