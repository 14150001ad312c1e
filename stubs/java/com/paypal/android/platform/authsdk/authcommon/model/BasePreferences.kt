// Stand-in for PayPal's auth SDK preference store (not served by any registry here): values are kept
// in the app's private SharedPreferences file of the given name, as auth/session/RefreshTokenPreferences
// uses them. It does not encrypt.
package com.paypal.android.platform.authsdk.authcommon.model

import android.content.Context

open class BasePreferences(context: Context, name: String) {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun decryptString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun encryptAndAddToPreference(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }
}
