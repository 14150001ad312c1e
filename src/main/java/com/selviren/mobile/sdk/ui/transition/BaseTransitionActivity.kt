package com.selviren.mobile.sdk.ui.transition

import android.app.Activity
import flags.AnimationFlags

/**
 * Base activity to easily set enter and exit transitions for activities.
 *
 * @param startEnterAnim the start enter transition
 * @param startExitAnim the start exit transition
 * @param finishEnterAnim the finish enter transition
 * @param finishExitAnim the finish exit transition
 */
internal abstract class BaseTransitionActivity(
    private val startEnterAnim: Int = AnimationFlags.enterAnim,
    private val startExitAnim: Int = 0,
    private val finishEnterAnim: Int = 0,
    private val finishExitAnim: Int = AnimationFlags.exitAnim
) : Activity() {

    override fun onStart() {
        super.onStart()
        // Called in onStart, so the transition is requested each time the activity starts again,
        // not only on first creation. 0 means no animation.
        overridePendingTransition(startEnterAnim, startExitAnim)
    }

    override fun finish() {
        super.finish()
        // Must come after super.finish(), because it applies to the transition that finish has
        // just queued.
        overridePendingTransition(finishEnterAnim, finishExitAnim)
    }
}
