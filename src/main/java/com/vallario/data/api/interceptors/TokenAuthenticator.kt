/*
 * Recovers from rejected requests by exchanging the stored refresh token for a new access token,
 * saving it, and replaying the request once with fresh Authorization and Hawk headers. A marker
 * header on the replayed request lets a second rejection be recognised, so refreshing stops after
 * one attempt. Returning null makes OkHttp hand the rejected response back to the caller instead
 * of retrying.
 */
package com.vallario.data.api.interceptors

import com.vallario.data.repositories.customer.CustomerAuthDataSource
import com.vallario.data.repositories.customer.CustomerDataStore
import com.vallario.domain.common.Result
import com.vallario.domain.exception.customer.FailedToRefreshAccessToken
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Performs the refresh due to expired access tokens
 */
class TokenAuthenticator(
    val fasciaConfigRepository: FasciaConfigRepository,
    val customerDataStore: CustomerDataStore,
    val customerAuthDataSource: CustomerAuthDataSource
) : Authenticator {
    /**
     * Called by OkHttp with the rejected response; the suspending store and login calls are
     * wrapped in runBlocking, which blocks the calling network thread until they finish.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // The request was already retried with a refreshed token
        if (response.request.header(RETRY) != null && response.request.header(RETRY) == FALSE) {
            // A replay that fails again means the fresh token was rejected too, so the stored
            // session is cleared before giving up.
            customerDataStore.reset()
            return null
        }
        // Refresh the access token and retry the request with it
        return runBlocking {
            val refreshToken =
                customerDataStore.getRefreshToken() ?: run {
                    // There's no access token to refresh
                    customerDataStore.reset()
                    return@runBlocking null
                }

            val result = customerAuthDataSource.loginWithRefreshToken(refreshToken)
            when (result) {
                is Result.Success -> {
                    val accessToken = result.data
                    customerDataStore.saveAccessToken(accessToken, System.currentTimeMillis())
                    val credentials = fasciaConfigRepository.getCredentials()
                    // The Hawk header is recomputed because its value is derived from the request,
                    // and RETRY=false marks this copy so its own failure takes the early exit
                    // above.
                    return@runBlocking response.request.newBuilder()
                        .removeHeader(AUTHORIZATION)
                        .header(AUTHORIZATION, BEARER + accessToken.accessToken)
                        .removeHeader(X_REQUEST_AUTH)
                        .header(
                            X_REQUEST_AUTH,
                            HawkInterceptor.getHawkHeader(credentials.identifier, credentials.key, response.request)
                        )
                        .header(RETRY, FALSE)
                        .build()
                }
                is Result.Error -> {
                    // Only a failed refresh clears the session; other errors keep the stored
                    // tokens, and both cases fall through to returning null.
                    if (result.throwable is FailedToRefreshAccessToken) {
                        customerDataStore.reset()
                    }
                }
            }
            return@runBlocking null
        }
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
        private const val BEARER = "Bearer "
        private const val X_REQUEST_AUTH = "X-Request-Auth"
        private const val RETRY = "retry"
        private const val FALSE = "false"
    }
}
