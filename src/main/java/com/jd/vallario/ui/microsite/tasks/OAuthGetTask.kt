/*
 * Answers an oauth-get request with the stored access token, customer ID and token expiry in UTC
 * milliseconds, or with a failure reply when no token is stored. The reply is built synchronously
 * and posted once.
 */
package com.jd.vallario.ui.microsite.tasks

import android.content.Context
import com.vallario.domain.entities.microsite.Data
import com.vallario.domain.entities.microsite.MessageType
import com.vallario.domain.entities.microsite.MicroSiteMessage
import com.vallario.domain.entities.microsite.Payload
import com.vallario.domain.util.MicrositeUtils
import com.vallario.domain.repositories.CustomerRepository

class OAuthGetTask(
    private val context: Context,
    private val customerRepositoryUtils: CustomerRepository
) : MicrositeTask {

    override fun perform(message: MicroSiteMessage, postPerform: (message: MicroSiteMessage?) -> Unit) {
        // A null token becomes empty, so missing and empty tokens both take the failure branch.
        val token = customerRepositoryUtils.getAccessToken() ?: ""
        val customerId = customerRepositoryUtils.getCustomerId()
        val tokenExpiry = customerRepositoryUtils.accessTokenExpiryTime
        // The expiry is converted even when the token is empty, but it is used only on success.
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
