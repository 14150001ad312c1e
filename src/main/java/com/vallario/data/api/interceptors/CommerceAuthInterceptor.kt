package com.vallario.data.api.interceptors

import com.vallario.domain.repositories.FasciaConfigRepository
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

/**
 * Identifies the app to the commerce API: the store's API key, the app's user agent and the
 * trace id of this run of the app, which analytics reports too.
 */
class CommerceAuthInterceptor(
    private val fasciaConfigRepository: FasciaConfigRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        fasciaConfigRepository.apiKey?.let { builder.header(API_KEY, it) }
        builder.header(USER_AGENT, fasciaConfigRepository.getUserAgent())
        builder.header(TRACE_ID_HEADER, TRACE_ID)
        return chain.proceed(builder.build())
    }

    companion object {
        private const val API_KEY = "X-API-Key"
        private const val USER_AGENT = "User-Agent"
        private const val TRACE_ID_HEADER = "X-Trace-Id"

        /**
         * One id for the whole process, so the server's log lines and the analytics events of a
         * session can be matched.
         */
        val TRACE_ID: String = UUID.randomUUID().toString()
    }
}
