/*
 * Builds the prefixed log tag once and exposes it to the constraint tracking code.
 */
package app.work.constraints

import androidx.work.Logger

abstract class ConstraintsLogTag {

    companion object {
        private val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")!!

        val tag: String
            get() = TAG
    }
}
