/*
 * Handles a close request from the microsite: it always navigates home, and first logs out and
 * resets the customer when the message marks the close as fatal.
 */
package com.jd.vallario.ui.microsite.tasks

import android.content.Context
import com.vallario.domain.entities.microsite.UIEvents
import com.vallario.domain.entities.microsite.MicroSiteMessage
import com.vallario.domain.repositories.CustomerRepository

class CloseTask(
    private val context: Context,
    private val customerRepository: CustomerRepository
) : MicrositeTask {
    override fun perform(message: MicroSiteMessage, postPerform: (message: MicroSiteMessage?) -> Unit) {
        // Only an explicit fatal of true counts; missing data or a null or false flag gives a
        // normal close.
        val isFatalClose = if (message.data == null) {
            false
        } else {
            message.data?.fatal != null && message.data?.fatal == true
        }
        if (isFatalClose) {
            customerRepository.logoutAndReset()
        }
        val uiEventMessage = MicroSiteMessage()
        uiEventMessage.uiEvent = UIEvents.NAVIGATE_TO_HOME
        postPerform(uiEventMessage)
    }
}
