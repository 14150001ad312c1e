/*
 * Wraps an AlertDialog.Builder so that a custom view and cancelable flag pass straight through,
 * while the full-width flag is held back and applied only when the built dialog shows.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup

/** Builds an AlertDialog around a custom view; a full-width dialog spans the window's width when shown. */
class AlertDialogBuilder(context: Context) {
    private val builder = AlertDialog.Builder(context)
    /**
     * Read only in build, so setFullWidth must come before build to take effect.
     */
    private var fullWidth = false

    fun setCancelable(cancelable: Boolean) = apply { builder.setCancelable(cancelable) }

    fun setFullWidth(fullWidth: Boolean) = apply { this.fullWidth = fullWidth }

    fun setView(view: View) = apply { builder.setView(view) }

    fun build(): AlertDialog {
        val dialog = builder.create()
        if (fullWidth) {
            // The width is set each time the dialog shows; a later setOnShowListener by the caller
            // replaces this listener and drops the full width.
            dialog.setOnShowListener {
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        return dialog
    }
}
