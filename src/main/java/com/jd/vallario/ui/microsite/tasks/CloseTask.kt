package com.jd.vallario.ui.microsite.tasks

import android.content.Context
import com.jd.vallario.ui.microsite.MicroSiteViewModel
import com.jd.vallario.ui.microsite.models.MicroSiteMessage
import com.vallario.domain.repositories.CustomerRepository

class CloseTask(
    private val context: Context,
    private val customerRepository: CustomerRepository
) : MicrositeTask {
    override fun perform(message: MicroSiteMessage, postPerform: (message: MicroSiteMessage?) -> Unit) {
        // Only an explicit fatal=true logs the customer out. A missing data block or a null fatal
        // counts as a normal close.
        val isFatalClose = if (message.data == null) {
            false
        } else {
            message.data?.fatal != null && message.data?.fatal == true
        }
        if (isFatalClose) {
            customerRepository.logout(context)
        }
        // Home navigation is posted in every case, fatal or not.
        val uiEventMessage = MicroSiteMessage()
        uiEventMessage.uiEvent = MicroSiteViewModel.UIEvents.NAVIGATE_TO_HOME
        postPerform(uiEventMessage)
    }
}
