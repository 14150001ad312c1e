/*
 * Builds a fixed set of request headers from a client id, served by one shared instance that
 * getInstance returns.
 */
package auth.session

import android.util.Base64

class AuthHeaderProvider private constructor() {
    fun buildHeaders(clientId: String): Map<String, String> {
        // NO_WRAP keeps the Base64 text on one line, e.g. "ab" becomes "YWI=", giving the header
        // "Basic YWI=".
        val basicToken = Base64.encodeToString(clientId.toByteArray(), Base64.NO_WRAP)
        return hashMapOf(
            "Authorization" to "Basic $basicToken",
            "client_id" to clientId,
            "PAYPAL-ENTRY-POINT" to "http://uri.vendor.example/API_UNKNOWN/Server/oauth2/PlatformApiServ/POST_token?flow_type=nativexo"
        )
    }

    companion object {
        private val instance = AuthHeaderProvider()

        /**
         * - Returns: A singleton of ``AuthHeaderProvider`` for generating auth headers.
         */
        @JvmStatic
        fun getInstance(): AuthHeaderProvider {
            return instance
        }
    }
}
