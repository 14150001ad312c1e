/*
 * Stores and reads back a refresh token and a risk visitor id, each under its own key in one named
 * preference store, through the encrypt and decrypt helpers of BasePreferences.
 */
package auth.session

import android.content.Context
import com.paypal.android.platform.authsdk.authcommon.model.BasePreferences

class RefreshTokenPreferences(private val context: Context) :
    BasePreferences(context, "com.paypal.android.authcore.refreshToken") {

    fun getRefreshToken(): String? {
        // The null default means a key that was never set comes back as null.
        return decryptString(refreshTokenKey, null)
    }

    fun getRiskVisitorId(): String? {
        return decryptString(riskVisitorIdKey, null)
    }

    fun setRefreshToken(refreshToken: String) {
        encryptAndAddToPreference(refreshTokenKey, refreshToken)
    }

    fun setRiskVisitorId(riskVisitorID: String) {
        encryptAndAddToPreference(riskVisitorIdKey, riskVisitorID)
    }

    fun clearPreferences() {
        // Delegates to the base class's clear for this store.
        clear()
    }

    private companion object {
        private const val riskVisitorIdKey = "riskVisitorId"
        private const val refreshTokenKey = "refreshToken"
    }
}
