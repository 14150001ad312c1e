package constraints.controllers

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

/**
 * Keeps the WorkSpecs that need one constraint and reports them together to a single callback as
 * met or not met whenever the value or the set of WorkSpecs changes.
 */
abstract class ConstraintController<T>(private val tracker: ConstraintTracker<T>) :
    ConstraintListener<T> {

    private val matchingWorkSpecs: MutableList<WorkSpec> = mutableListOf()
    private val matchingWorkSpecIds: MutableList<String> = mutableListOf()
    private var listener: OnConstraintUpdatedCallback? = null

    /**
     * Stays null until the tracker delivers a value, and a null value is reported as not met.
     */
    private var currentValue: T? = null

    override fun onConstraintChanged(value: T) {
        currentValue = value
        updateListener(listener, value)
    }

    /**
     * @param value the current value of the constraint for this [ConstraintController].
     * @return `true` if [value] does not satisfy the single constraint this
     * [ConstraintController] is responsible for.
     */
    abstract fun isConstrained(value: T): Boolean

    /**
     * @param workSpec the [WorkSpec] describing the each worker and associated
     * [Constraints].
     * @return `true` if the single constraint this [ConstraintController]
     * is responsible for needs to be tracked, and `false` otherwise.
     */
    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    /**
     * @param workSpecId the workSpecId that is tracked.
     * @return `true` if the workSpecId is being tracked.
     */
    fun isWorkSpecConstrained(workSpecId: String): Boolean {
        // Copied to a local because a mutable property cannot be smart-cast after the null check.
        val value = currentValue
        return (value != null) &&
                isConstrained(value) &&
                matchingWorkSpecIds.contains(workSpecId)
    }

    /**
     * @param workSpecs the [Iterable] list of [WorkSpec] describing the each
     * worker and associated [Constraints]. This
     * replaces any existing ones.
     */
    fun replace(workSpecs: Iterable<WorkSpec>) {
        matchingWorkSpecs.clear()
        matchingWorkSpecIds.clear()

        for (workSpec in workSpecs) {
            if (hasConstraint(workSpec)) {
                matchingWorkSpecs.add(workSpec)
            }
        }

        // Ids are kept in the same order as matchingWorkSpecs, so isWorkSpecConstrained can look
        // them up by id.
        for (i in matchingWorkSpecs.indices) {
            matchingWorkSpecIds.add(matchingWorkSpecs[i].id)
        }

        // The controller is registered with the tracker only while some WorkSpec needs this
        // constraint.
        if (matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this)
        } else {
            tracker.addListener(this)
        }

        // Reports the new set at once using the last known value, without waiting for the next
        // tracker change.
        updateListener(listener, currentValue)
    }

    fun reset() {
        if (matchingWorkSpecs.isNotEmpty()) {
            matchingWorkSpecs.clear()
            matchingWorkSpecIds.clear()
            tracker.removeListener(this)
        }
    }

    fun setListener(listener: OnConstraintUpdatedCallback?) {
        // Setting the same callback again does not report again.
        if (this.listener != listener) {
            this.listener = listener
            updateListener(listener, currentValue)
        }
    }

    private fun updateListener(listener: OnConstraintUpdatedCallback?, value: T?) {
        // With no matching WorkSpecs nothing is reported, not even "not met".
        if (matchingWorkSpecs.isNotEmpty()) {
            if (listener == null) {
                return
            }
            if (value == null || isConstrained(value)) {
                listener.onAllConstraintsNotMet(matchingWorkSpecs)
            } else {
                listener.onAllConstraintsMet(matchingWorkSpecs)
            }
        }
    }

    interface OnConstraintUpdatedCallback {

        /**
         * Called when all [WorkSpec]s constraints are met.
         *
         * @param workSpecs All the [WorkSpec]s that have constraints met.
         */
        fun onAllConstraintsMet(workSpecs: List<WorkSpec>)

        /**
         * Called when at least 1 [WorkSpec]s constraints aren't met.
         *
         * @param workSpecs All the [WorkSpec]s that have constraints not met.
         */
        fun onAllConstraintsNotMet(workSpecs: List<WorkSpec>)
    }
}
