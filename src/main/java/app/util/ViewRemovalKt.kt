/*
 * Detaches the view from its parent only when that parent is a ViewGroup.
 */
package app.util

import android.view.View
import android.view.ViewGroup

fun View.removeFromParent() {
    (this.parent as? ViewGroup)?.removeView(this)
}
