/*
 * Keeps a lazily created ViewState and a Boolean flag in view tags. invalidateDescendants walks
 * the view itself and all its descendants, while invalidateChildren visits only direct children.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children

private val stateTagKey = TagKeys.state
private val flagTagKey = TagKeys.flag

fun View.invalidateDescendants() {
    val descendants = this.allViews
    val iterator = descendants.iterator()

    while (iterator.hasNext()) {
        val view = iterator.next()
        // Invalidating also attaches a new ViewState to any visited view that had none.
        view.getViewState().invalidate()
    }
}

fun ViewGroup.invalidateChildren() {
    val children = this.children
    val iterator = children.iterator()

    while (iterator.hasNext()) {
        val view = iterator.next()
        view.getViewState().invalidate()
    }
}

fun View.setFlag(flag: Boolean) {
    this.setTag(flagTagKey, flag)
}

// Returns the state stored in the view's tag, creating and storing it when missing.
private fun View.getViewState(): ViewState {
    var tag: ViewState? = this.getTag(stateTagKey) as ViewState?
    if (tag == null) {
        tag = ViewState()
        this.setTag(stateTagKey, tag)
    }

    return tag
}
