/*
 * Builds an OAUTH_GET reply from the stored session. The repository supplies the access token, the
 * customer id and the token expiry, and MicrositeUtils converts the expiry to UTC milliseconds.
 * The result is packed into a Data object on a new MicroSiteMessage. A non-empty token yields
 * success with a Payload, and an empty token yields failure with a fixed reason and no payload.
 */
package com.vallario.domain.usecase.microsite

import com.vallario.domain.entities.microsite.Data
import com.vallario.domain.entities.microsite.MessageType
import com.vallario.domain.entities.microsite.MicroSiteMessage
import com.vallario.domain.entities.microsite.Payload
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.util.MicrositeUtils

class GetOAuthUseCaseDefault(
    private val customerRepository: CustomerRepository,
): GetOAuthUseCase {

    override suspend operator fun invoke(): MicroSiteMessage {
        /**
         * Respond with the stored oauth details.
         * Message payload example: {"success":true,"payload":{"customerId":"<customer-id>","token":"<token>","expiry":<expiry-millis>}}
         * or {"success":false,"reason":"No access token available."}
         **/
        val token = customerRepository.getAccessToken()
        val customerId = customerRepository.getCustomerId()
        val expiry = customerRepository.accessTokenExpiryTime
        // The expiry is converted before the token is checked, so this conversion runs even when
        // the token is empty.
        val expiryInMilliSeconds = MicrositeUtils.getUTCTimeInMillis(expiry)

        val message = MicroSiteMessage()
        message.messageType = MessageType.OAUTH_GET.type
        val data = Data()
        // Only emptiness is tested here, so an expired but non-empty token still reports success.
        val tokenIsSet = token.isNotEmpty()
        if (tokenIsSet) {
            data.success = true

            val payload = Payload()
            payload.customerID = customerId
            payload.token = token
            payload.expiry = expiryInMilliSeconds
            data.payload = payload

        } else {
            data.reason = NO_ACCESS_TOKEN
            data.success = false
        }
        message.data = data
        return message
    }

    companion object {
        const val NO_ACCESS_TOKEN = "No access token available."
    }
}
