package com.jd.vallario.ui.microsite.tasks

import android.content.Context
import com.jd.vallario.ui.microsite.models.Data
import com.jd.vallario.ui.microsite.models.MessageType
import com.jd.vallario.ui.microsite.models.MicroSiteMessage
import com.jd.vallario.ui.microsite.models.Payload
import com.jd.vallario.ui.microsite.utils.MicrositeUtils
import com.vallario.domain.repositories.CustomerRepository

class OAuthGetTask(
    private val context: Context,
    private val customerRepositoryUtils: CustomerRepository
) : MicrositeTask {

    override fun perform(message: MicroSiteMessage, postPerform: (message: MicroSiteMessage?) -> Unit) {
        // A null token becomes empty. That is reported as failure with no payload.
        val token = customerRepositoryUtils.accessToken() ?: ""
        val customerId = customerRepositoryUtils.customerId(context)
        val tokenExpiry = customerRepositoryUtils.tokenExpiry()
        // Expiry is converted to UTC milliseconds even when the token is empty and the value goes
        // unused.
        val tokenExpiryTimestamp = MicrositeUtils.getUTCTimeInMillis(tokenExpiry)
        val resultMessage = MicroSiteMessage()
        resultMessage.messageType = MessageType.OAUTH_GET.type
        val data = Data()
        if (token.isNotEmpty()) {
            data.success = true
            val payload = Payload()
            payload.customerID = customerId
            payload.token = token
            payload.expiry = tokenExpiryTimestamp
            data.payload = payload
        } else {
            data.reason = "No access token available."
            data.success = false
        }
        resultMessage.data = data
        postPerform(resultMessage)
    }
}
