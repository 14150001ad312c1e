/*
 * Refreshes the access token with the stored refresh token and reports the result to the microsite
 * as an oauth-refresh reply. The refresh runs through an extension on the repository with a
 * callback. postPerform is called from that callback, once on success or once on error, and not
 * from perform itself. On success the new credentials are read back from the repository, not from
 * the callback's result.
 */
package com.jd.vallario.ui.microsite.tasks

import android.content.Context
import com.vallario.domain.entities.microsite.Data
import com.vallario.domain.entities.microsite.MessageType
import com.vallario.domain.entities.microsite.MicroSiteMessage
import com.vallario.domain.entities.microsite.Payload
import com.vallario.domain.util.MicrositeUtils
import callbacks.Callback
import account.AuthClient
import account.refreshAccessToken
import com.vallario.domain.repositories.CustomerRepository

class OAuthRefreshTask(
    val context: Context,
    val customerRepository: CustomerRepository
) : MicrositeTask {
    override fun perform(message: MicroSiteMessage, postPerform: (message: MicroSiteMessage?) -> Unit) {
        customerRepository.refreshAccessToken(
            context,
            AuthClient(context),
            customerRepository.refershToken,
            object : Callback<String> {
                // The result string is ignored; getMicroSiteMessage reads the token, customer ID
                // and expiry from the repository.
                override fun onSuccess(result: String) {
                    val microSiteMessage = getMicroSiteMessage()
                    postPerform.invoke(microSiteMessage)
                }

                // The error code is dropped; the page receives only a fixed reason.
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
     * Three outcomes: logged in with a non-empty token gives success with a payload, while logged
     * in with no token and not logged in both give the same failure reason.
     */
    private fun getMicroSiteMessage(): MicroSiteMessage {
        return if (customerRepository.isLoggedIn()) {
            val token = customerRepository.getAccessToken() ?: ""
            val customerId = customerRepository.getCustomerId()
            val resultMessage = MicroSiteMessage()
            resultMessage.messageType = MessageType.OAUTH_REFRESH.type
            val data = Data()
            if (token.isNotEmpty()) {
                data.success = true
                val payload = Payload()
                payload.customerID = customerId
                payload.token = token
                // Expiry is sent in UTC milliseconds, the same form OAuthGetTask uses.
                payload.expiry = MicrositeUtils.getUTCTimeInMillis(customerRepository.accessTokenExpiryTime)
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
