package com.vallario.data.api.interceptors

import com.vallario.data.repositories.customer.CustomerDataStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in customer's access token as a bearer token. A request that already carries
 * an Authorization header (one that TokenAuthenticator retries with a fresh token) keeps it.
 */
class AccessTokenAuthInterceptor(
    private val customerDataStore: CustomerDataStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val accessToken = customerDataStore.getAccessToken()
        if (accessToken.isNullOrEmpty() || request.header(AUTHORIZATION) != null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder().header(AUTHORIZATION, BEARER + accessToken).build()
        )
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
        private const val BEARER = "Bearer "
    }
}
