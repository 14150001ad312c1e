// Stand-in for the Klarna mobile SDK's payment view (the SDK is not served by any registry here).
// Klarna's own widget can't run here: the view answers each step through the callbacks the app
// registered, after the call that asked for it, and never approves a payment by itself; an
// authorisation is refused unless a test sets testAuthToken, which only tests do.
package com.selviren.mobile.sdk.api.payments

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class KlarnaPaymentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var category: String? = null
    private var clientToken: String? = null
    private val callbacks = mutableListOf<KlarnaPaymentViewCallback>()

    fun addKlarnaPaymentsEventHandler(callback: KlarnaPaymentViewCallback) {
        callbacks.add(callback)
    }

    fun initialize(clientToken: String, returnUrl: String) {
        this.clientToken = clientToken
        post { callbacks.forEach { it.onInitialized(this) } }
    }

    /** Shows the payment method of the category: the view answers onLoaded once initialised. */
    fun load(sessionData: String?) {
        post {
            if (clientToken == null) {
                val error = KlarnaPaymentsSDKError("NotInitialized", "The view was not initialized", false, "load", null)
                callbacks.forEach { it.onErrorOccurred(this, error) }
            } else {
                callbacks.forEach { it.onLoaded(this) }
            }
        }
    }

    fun authorize(autoFinalize: Boolean, sessionData: String?) {
        post {
            if (clientToken == null) {
                val error = KlarnaPaymentsSDKError("NotInitialized", "The view was not initialized", false, "authorize", null)
                callbacks.forEach { it.onErrorOccurred(this, error) }
            } else {
                val token = testAuthToken
                callbacks.forEach { it.onAuthorized(this, token != null, token, token != null && !autoFinalize) }
            }
        }
    }

    fun finalize(sessionData: String?) {
        post {
            val token = testAuthToken
            callbacks.forEach { it.onFinalized(this, token != null, token) }
        }
    }

    companion object {
        /** For tests only: the token an authorisation answers with; null (the default) refuses it. */
        @JvmStatic
        var testAuthToken: String? = null
    }
}
