package snackbar

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.jd.vallario.R
import com.vallario.domain.navigation.Snippet
import errors.SnippetRegistry
import java.util.Locale

/**
 * Manages snackbar snippets.
 */
class SnippetSnackbarManager(private val context: Context?) : View.OnClickListener {
    /**
     * Holds only the most recent snackbar. Each show call dismisses it if it is visible and then
     * replaces it.
     */
    private var snackbar: Snackbar? = null
    /**
     * Lookups take the first snippet with a matching name, so a later snippet with the same name
     * is never found.
     */
    private val snippets: MutableList<Snippet> = ArrayList()

    /**
     * Add a snippet to the list of snippets.
     */
    fun addSnippet(snippet: Snippet) {
        snippets.add(snippet)
        // Also registers the snippet with the shared registry when one exists. Otherwise it is
        // only kept locally.
        SnippetRegistry.getInstance()?.register(snippet)
    }

    /**
     * Dismisses the current snackbar if it is shown.
     */
    fun dismiss() {
        // Does nothing when no snackbar was created or it is already hidden.
        if (snackbar != null) {
            if (snackbar!!.isShown) {
                snackbar!!.dismiss()
            }
        }
    }

    /**
     * Shows the current snackbar again when its view is still attached but it left the queue, as
     * after a back stack change. A snackbar that was dismissed has no parent and stays hidden.
     */
    fun displayPending() {
        val current = snackbar ?: return
        if (current.view.parent != null && !current.isShownOrQueued) current.show()
    }

    /**
     * Access the snackbar for interested clients.
     */
    fun getSnackbar(): Snackbar? {
        return snackbar
    }

    /**
     * @param key to match the snippets being searched for.
     * @return the snippet, or null if none matches.
     */
    fun findSnippet(key: String): Snippet? {
        for (snippet in snippets) {
            if (snippet.name == key) return snippet
        }
        return null
    }

    /**
     * Shows a snackbar with the given message, view, duration, max lines, action text, and on click
     * listener.
     * @param message the message to be displayed in the snackbar.
     * @param view the view to attach the snackbar to.
     * @param duration the duration of the snackbar.
     * @param isError whether the snackbar is an error or not.
     * @param maxLines the maximum number of lines to display in the snackbar.
     * @param actionText the text to display in the action button.
     * @param listener the listener to be called when the action button is clicked.
     */
    fun showSnackbar(
        message: String?,
        view: View?,
        duration: Int,
        isError: Boolean,
        maxLines: Int,
        actionText: String?,
        listener: View.OnClickListener?
    ) {
        // Dismissal happens before the view check, so a call with a null or detached view still
        // hides the current snackbar and shows nothing new.
        if (this.snackbar != null) {
            if (snackbar!!.isShown) {
                snackbar!!.dismiss()
            }
        }
        // A view without a parent has no hierarchy to attach to, so nothing is shown.
        if (view == null || view.parent == null) return
        // message must be non-null here, or this throws NullPointerException.
        snackbar = Snackbar.make(view, message!!, duration)
        snackbar!!.setAction(actionText, listener)
        val txt = snackbar!!.view.findViewById<TextView>(R.id.snackbar_text)
        txt.maxLines = maxLines
        if (isError) {
            snackbar!!.setTextColor(Color.WHITE)
            // Throws if the manager was built with a null context. context is a val, so after this
            // !! the next uses need no assertion.
            snackbar!!.view.setBackgroundColor(ContextCompat.getColor(context!!, R.color.snackbar_error_background_colour))
        } else {
            snackbar!!.setTextColor(ContextCompat.getColor(context!!, R.color.white_text_colour))
            snackbar!!.view.setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_background_standard))
        }
        snackbar!!.show()
    }

    /**
     * Shows a snackbar with an optional close action that does nothing beyond closing it.
     */
    fun showSnackbarWithCloseAction(
        message: String?,
        view: View?,
        addCloseAction: Boolean,
        duration: Int,
    ) {
        if (this.snackbar != null) {
            if (snackbar!!.isShown) {
                snackbar!!.dismiss()
            }
        }
        if (view == null || view.parent == null) return
        this.snackbar = Snackbar.make(view, message!!, duration)
        if (addCloseAction) {
            // The listener is empty because the snackbar closes itself when its action is clicked.
            this.snackbar!!.setAction("CLOSE") { }
        }
        this.snackbar!!.setTextColor(ContextCompat.getColor(context!!, R.color.white_text_colour))
        this.snackbar!!.view.setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_background_standard))
        this.snackbar!!.show()
    }

    /**
     * Show snackbar with a dismiss action. 1. If a snackbar is already showing, dismiss it. 2. If
     * the view is null, do nothing. 3. Create a new snackbar. 4. If showCloseAction is true, set the
     * close action. 5. If showCloseAction is false, set the dismiss action. 6. If isError is true,
     * use the error colours. 7. If isError is false, use the standard colours.
     * 8. Show the snackbar.
     */
    fun showSnackbarWithDismissAction(
        message: String?,
        view: View?,
        showCloseAction: Boolean,
        duration: Int,
        isError: Boolean,
    ) {
        if (this.snackbar != null) {
            if (snackbar!!.isShown) {
                snackbar!!.dismiss()
            }
        }
        if (view == null || view.parent == null) return
        this.snackbar = Snackbar.make(view, message!!, duration)
        if (showCloseAction) {
            this.snackbar!!.setAction(context!!.resources.getString(R.string.dialog_close_button_text)) { }
        } else {
            // Unlike the close branch, this listener dismisses explicitly.
            this.snackbar!!.setAction(context!!.resources.getString(R.string.checkout_snackbar_dismiss_button_text)) {
                snackbar!!.dismiss()
            }
        }
        val txt = this.snackbar!!.view.findViewById<View>(R.id.snackbar_text) as TextView
        // Fixed at 10 lines here, unlike showSnackbar, which takes the limit from the caller.
        txt.maxLines = 10
        if (isError) {
            this.snackbar!!.setTextColor(Color.WHITE)
            this.snackbar!!.view.setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_error_background_colour))
        } else {
            this.snackbar!!.setTextColor(ContextCompat.getColor(context, R.color.white_text_colour))
            this.snackbar!!.view.setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_background_standard))
        }
        this.snackbar!!.show()
    }

    /**
     * Shows a snackbar with an optional action that does nothing beyond closing it.
     */
    fun showSnackbarWithAction(
        message: String?,
        view: View?,
        showAction: Boolean,
        actionText: String?,
        duration: Int,
    ) {
        if (this.snackbar != null) {
            if (snackbar!!.isShown) {
                snackbar!!.dismiss()
            }
        }
        if (view == null || view.parent == null) return
        this.snackbar = Snackbar.make(view, message!!, duration)
        if (showAction) {
            this.snackbar!!.setAction(actionText) { }
        }
        this.snackbar!!.setTextColor(ContextCompat.getColor(context!!, R.color.white_text_colour))
        this.snackbar!!.view.setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_background_standard))
        this.snackbar!!.show()
    }

    /**
     * Opens the application details settings screen.
     */
    override fun onClick(v: View) {
        val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package: URI names this app, so the settings screen opens on its own details page.
        myAppSettings.setData(Uri.fromParts("package", context!!.packageName, null))
        // NEW_TASK is needed because the context may not be an Activity.
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(myAppSettings)
    }

    companion object

    /**
     * Looks up a snippet by name and shows its content in a snackbar.
     *
     * @param snippetName the name of the snippet;
     * @param view the view to attach the snackbar to.
     * @param asCapital whether the content is shown in upper case.
     * @param allowDismiss whether the snackbar gets a dismiss action instead of a close action.
     */
    fun showSnippet(
        snippetName: String?,
        view: View?,
        asCapital: Boolean,
        allowDismiss: Boolean,
    ) {
        // Returns without showing anything if any input is null.
        if (context == null || snippetName == null || view == null) return
        val snippet = findSnippet(snippetName)
        if (snippet != null) {
            var text = snippet.content
            if (asCapital && text != null) {
                // Casing follows the device's default locale.
                text = text.uppercase(Locale.getDefault())
            }
            if (allowDismiss) {
                // allowDismiss gives a dismiss button and a long timeout. Otherwise a close button
                // is used and the snackbar stays until it is closed or replaced.
                showSnackbarWithDismissAction(text, view, false, Snackbar.LENGTH_LONG, false)
            } else {
                showSnackbarWithDismissAction(text, view, true, Snackbar.LENGTH_INDEFINITE, false)
            }
        }
    }
}
