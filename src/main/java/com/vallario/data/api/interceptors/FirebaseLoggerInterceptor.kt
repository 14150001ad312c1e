package com.vallario.data.api.interceptors

import com.vallario.domain.common.FirebaseLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each call's method, URL and answer code (or its failure) to the crash reporter's log, so a
 * crash report shows the calls that led to it.
 */
class FirebaseLoggerInterceptor(
    private val firebaseLogger: FirebaseLogger
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            firebaseLogger.log("${request.method} ${request.url} failed: ${e.message}")
            throw e
        }
        firebaseLogger.log("${request.method} ${request.url} ${response.code}")
        return response
    }
}
