/*
 * Asks the repository to log in again with the refresh token, passing the current time in
 * milliseconds, and answers with an OAUTH_REFRESH message. A success reply carries the token,
 * customer id and expiry read after the refresh, with the expiry converted to UTC milliseconds.
 * Every other path yields success false, the same fixed reason and no payload. These paths are a
 * failed refresh call, a repository that reports the token as not valid, and an empty token.
 */
package com.vallario.domain.usecase.microsite

import com.vallario.domain.common.Result
import com.vallario.domain.entities.microsite.Data
import com.vallario.domain.entities.microsite.MessageType
import com.vallario.domain.entities.microsite.MicroSiteMessage
import com.vallario.domain.entities.microsite.Payload
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.util.MicrositeUtils

class RefreshOAuthUseCaseDefault(
    private val customerRepository: CustomerRepository
) : RefreshOAuthUseCase {

    override suspend operator fun invoke(): MicroSiteMessage {
        /*
          Message payload example: {"success":true,"payload":{"customerId":"<customer-id>","token":"<token>","expiry":<expiry-millis>}}
          or {"success":false,"reason":"Unable to refresh access token."}
          Call refresh token API and return response
         */
        val result = customerRepository.doLoginWithRefreshToken(System.currentTimeMillis())

        when (result) {
            is Result.Success -> {
                // A successful refresh call alone is not enough: the repository's validity flag is
                // read afterwards and must also be true.
                val isValid = customerRepository.isAccessTokenValid
                if (isValid) {
                    // The token and customer id are read after the refresh call, so the reply
                    // reflects the repository's state once the refresh has finished.
                    val token = customerRepository.getAccessToken()
                    val customerId = customerRepository.getCustomerId()
                    val message = MicroSiteMessage()
                    message.messageType = MessageType.OAUTH_REFRESH.type
                    val data = Data()
                    // A third gate applies here: a valid flag with an empty token still produces a
                    // failure reply.
                    val tokenIsSet = token.isNotEmpty()
                    if (tokenIsSet) {
                        data.success = true

                        val payload = Payload()
                        payload.customerID = customerId
                        payload.token = token
                        // The expiry is read only on this success path, unlike the get use case,
                        // which converts it unconditionally.
                        val expiry = customerRepository.accessTokenExpiryTime
                        payload.expiry = MicrositeUtils.getUTCTimeInMillis(expiry)
                        data.payload = payload

                    } else {
                        data.success = false
                        data.reason = UNABLE_TO_REFRESH_ACCESS_TOKEN
                    }
                    message.data = data
                    return message

                } else {
                    val message = MicroSiteMessage()
                    message.messageType = MessageType.OAUTH_REFRESH.type
                    val data = Data()
                    data.success = false
                    data.reason = UNABLE_TO_REFRESH_ACCESS_TOKEN
                    message.data = data
                    return message
                }
            }
            is Result.Error -> {
                // The error details from the refresh call are dropped, and the reply gives only
                // the fixed reason.
                val message = MicroSiteMessage()
                message.messageType = MessageType.OAUTH_REFRESH.type
                val data = Data()
                data.success = false
                data.reason = UNABLE_TO_REFRESH_ACCESS_TOKEN
                message.data = data
                return message
            }
        }
    }

    companion object {
        const val UNABLE_TO_REFRESH_ACCESS_TOKEN = "Unable to refresh access token."
    }
}
