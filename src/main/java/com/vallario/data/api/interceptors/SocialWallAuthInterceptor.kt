/*
 * Forwards each intercepted request with the social wall API key header added when the repository
 * has a key.
 */
package com.vallario.data.api.interceptors

import com.vallario.domain.repositories.FasciaConfigRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the social wall's API key to each social wall request.
 */
class SocialWallAuthInterceptor(
    private val fasciaConfigRepository: FasciaConfigRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() replaces any X-API-Key already set; with a null key the request goes on
        // unchanged.
        fasciaConfigRepository.getSocialWallAPIKey()?.let { builder.header(API_KEY, it) }
        return chain.proceed(builder.build())
    }

    companion object {
        private const val API_KEY = "X-API-Key"
    }
}
