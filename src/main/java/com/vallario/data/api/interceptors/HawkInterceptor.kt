package com.vallario.data.api.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs each request with a Hawk header (X-Request-Auth) made from the fascia's credentials.
 * storeCredential is the store's own credential from which those were derived.
 */
class HawkInterceptor(
    private val identifier: String,
    private val key: String,
    private val storeCredential: String?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // TokenAuthenticator's retry is already signed.
        if (request.header(X_REQUEST_AUTH) != null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header(X_REQUEST_AUTH, getHawkHeader(identifier, key, request))
                .build()
        )
    }

    companion object {
        private const val X_REQUEST_AUTH = "X-Request-Auth"
        private const val ALGORITHM = "HmacSHA256"
        private const val NONCE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        private const val NONCE_LENGTH = 6
        private val random = SecureRandom()

        /**
         * Hawk 1.0 header authentication: the MAC is HMAC-SHA256 under key over the normalized
         * string of time stamp, nonce, method, path and query, host and port.
         */
        @JvmStatic
        fun getHawkHeader(identifier: String, key: String, request: Request): String {
            val timestamp = System.currentTimeMillis() / 1000
            val nonce = buildString {
                repeat(NONCE_LENGTH) { append(NONCE_CHARS[random.nextInt(NONCE_CHARS.length)]) }
            }
            val mac = calculateMac(key, timestamp, nonce, request)
            return "Hawk id=\"$identifier\", ts=\"$timestamp\", nonce=\"$nonce\", mac=\"$mac\""
        }

        private fun calculateMac(key: String, timestamp: Long, nonce: String, request: Request): String {
            val url = request.url
            val resource = url.encodedPath + (url.encodedQuery?.let { "?$it" } ?: "")
            val normalized = "hawk.1.header\n$timestamp\n$nonce\n${request.method.uppercase()}\n" +
                "$resource\n${url.host.lowercase()}\n${url.port}\n\n\n"
            val hmac = Mac.getInstance(ALGORITHM)
            hmac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), ALGORITHM))
            return Base64.getEncoder().encodeToString(hmac.doFinal(normalized.toByteArray(Charsets.UTF_8)))
        }
    }
}
