/*
 * Shares a microsite URL as plain text and adds the title when one is present; with no URL nothing
 * is shared, and no reply is ever posted.
 */
package com.jd.vallario.ui.microsite.tasks

import android.content.Context
import android.content.Intent
import com.vallario.domain.entities.microsite.MicroSiteMessage

class ShareTask(private val context: Context) : MicrositeTask {
    override fun perform(message: MicroSiteMessage, postPerform: (message: MicroSiteMessage?) -> Unit) {
        val data = message.data ?: return
        val url = data.url ?: return
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        data.title?.let { title ->
            shareIntent.putExtra(Intent.EXTRA_TITLE, title)
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        // Started directly without a chooser, so the system may go straight to a default app.
        context.startActivity(shareIntent)
    }
}
