/*
 * Opens the URL carried in a microsite message in a Custom Tab; no reply is posted back.
 */
package com.jd.vallario.ui.microsite.tasks

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.vallario.domain.entities.microsite.MicroSiteMessage

class NavigateExternalUrlTask(private val context: Context) : MicrositeTask {
    private fun openExternalWebView(urlString: String) {
        // A default Custom Tab with no customisation, launched from the stored context.
        val externalWebView = CustomTabsIntent.Builder().build()
        externalWebView.launchUrl(context, Uri.parse(urlString))
    }

    override fun perform(message: MicroSiteMessage, postPerform: (message: MicroSiteMessage?) -> Unit) {
        val urlString = if (message.data == null) {
            null
        } else {
            message.data?.url
        }
        // A message without data or url is ignored silently.
        if (urlString != null) {
            openExternalWebView(urlString)
        }
    }
}
