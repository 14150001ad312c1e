package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import android.widget.Toast

/** Small dialogs and toasts that the share-to-story screens show. */
object DialogHelper {
    /** Shows a message with an OK button. */
    @JvmStatic
    fun show(context: Context, message: String): Dialog =
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()

    /** Shows a spinner that the caller dismisses when its work ends. */
    @JvmStatic
    fun showProgressDialog(context: Context): Dialog =
        AlertDialog.Builder(context)
            .setView(ProgressBar(context))
            .setCancelable(false)
            .show()

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
