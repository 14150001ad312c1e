package com.jd.vallario.ui.microsite.tasks

import android.content.Context
import com.jd.vallario.ui.microsite.models.Data
import com.jd.vallario.ui.microsite.models.MessageType
import com.jd.vallario.ui.microsite.models.MicroSiteMessage
import com.jd.vallario.ui.microsite.models.Payload
import com.jd.vallario.ui.microsite.utils.MicrositeUtils
import po.AuthCallback
import xr.AuthClient
import com.vallario.domain.repositories.CustomerRepository

class OAuthRefreshTask(
    val context: Context,
    val customerRepository: CustomerRepository
) : MicrositeTask {
    /**
     * The reply is posted from the callback. On error it always reports failure. On success the
     * result string is ignored and the token data is read again from the repository.
     */
    override fun perform(message: MicroSiteMessage, postPerform: (message: MicroSiteMessage?) -> Unit) {
        customerRepository.refreshAccessToken(
            context,
            AuthClient(context),
            customerRepository.refreshToken(context),
            object : AuthCallback<String> {
                override fun onSuccess(result: String) {
                    val microSiteMessage = getMicroSiteMessage()
                    postPerform.invoke(microSiteMessage)
                }

                override fun onError(code: Int) {
                    val microSiteMessage = MicroSiteMessage()
                    microSiteMessage.messageType = MessageType.OAUTH_REFRESH.type
                    val data = Data()
                    data.success = false
                    data.reason = "Unable to refresh access token."
                    microSiteMessage.data = data
                    postPerform.invoke(microSiteMessage)
                }
            }
        )
    }

    /**
     * A logged-out customer or an empty token after a successful refresh gives the same failure
     * reason as onError. The page therefore sees one message for every failed refresh.
     */
    private fun getMicroSiteMessage(): MicroSiteMessage {
        return if (customerRepository.isLoggedIn()) {
            val token = customerRepository.accessToken() ?: ""
            val customerId = customerRepository.customerId(context)
            val resultMessage = MicroSiteMessage()
            resultMessage.messageType = MessageType.OAUTH_REFRESH.type
            val data = Data()
            if (token.isNotEmpty()) {
                data.success = true
                val payload = Payload()
                payload.customerID = customerId
                payload.token = token
                payload.expiry = MicrositeUtils.getUTCTimeInMillis(customerRepository.tokenExpiry())
                data.payload = payload
            } else {
                data.success = false
                data.reason = "Unable to refresh access token."
            }
            resultMessage.data = data
            resultMessage
        } else {
            val microSiteMessage = MicroSiteMessage()
            microSiteMessage.messageType = MessageType.OAUTH_REFRESH.type
            val data = Data()
            data.success = false
            data.reason = "Unable to refresh access token."
            microSiteMessage.data = data
            microSiteMessage
        }
    }
}
