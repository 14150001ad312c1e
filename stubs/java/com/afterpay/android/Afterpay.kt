// Stand-in for the Afterpay/Clearpay SDK (com.afterpay:afterpay-android is not served here), a payment
// service that can't be had. The checkout it opens asks the app's handler for the checkout token and
// the shipping options as the real one does, then ends cancelled: it never reports a payment taken.
// Only a test can hand back a success, through the token extra that parseCheckoutSuccessResponse reads.
package com.afterpay.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.afterpay.android.model.ShippingAddress
import com.afterpay.android.model.ShippingOption
import com.afterpay.android.model.ShippingOptionUpdateResult
import com.afterpay.android.model.ShippingOptionsResult
import java.util.Locale

enum class AfterpayEnvironment { SANDBOX, PRODUCTION }

data class AfterpayCheckoutV2Options(
    val pickup: Boolean? = null,
    val buyNow: Boolean? = null,
    val shippingOptionRequired: Boolean? = null,
    val enableSingleShippingOptionUpdate: Boolean? = null,
)

interface AfterpayCheckoutV2Handler {
    fun didCommenceCheckout(onTokenLoaded: (Result<String>) -> Unit)
    fun shippingAddressDidChange(address: ShippingAddress, onProvideShippingOptions: (ShippingOptionsResult) -> Unit)
    fun shippingOptionDidChange(shippingOption: ShippingOption, onProvideShippingOptionUpdate: (ShippingOptionUpdateResult?) -> Unit)
}

class AfterpayConfiguration(
    val minimumAmount: String?,
    val maximumAmount: String,
    val currencyCode: String,
    val locale: Locale,
    val environment: AfterpayEnvironment,
)

object Afterpay {
    const val EXTRA_CHECKOUT_TOKEN = "com.afterpay.android.CHECKOUT_TOKEN"
    const val EXTRA_OPTIONS = "com.afterpay.android.OPTIONS"

    var configuration: AfterpayConfiguration? = null
        private set
    internal var checkoutV2Handler: AfterpayCheckoutV2Handler? = null
        private set

    @JvmStatic
    fun setConfiguration(
        minimumAmount: String?,
        maximumAmount: String,
        currencyCode: String,
        locale: Locale,
        environment: AfterpayEnvironment,
    ) {
        configuration = AfterpayConfiguration(minimumAmount, maximumAmount, currencyCode, locale, environment)
    }

    @JvmStatic
    fun setCheckoutV2Handler(handler: AfterpayCheckoutV2Handler?) {
        checkoutV2Handler = handler
    }

    @JvmStatic
    fun createCheckoutV2Intent(context: Context, options: AfterpayCheckoutV2Options = AfterpayCheckoutV2Options()): Intent =
        Intent(context, AfterpayCheckoutActivity::class.java)
            .putExtra(EXTRA_OPTIONS, options.toString())

    /** The checkout token of a successful checkout's result, or null when there is none. */
    @JvmStatic
    fun parseCheckoutSuccessResponse(intent: Intent): String? = intent.getStringExtra(EXTRA_CHECKOUT_TOKEN)
}

/** The stand-in checkout screen: fetches the token from the handler, then ends cancelled. */
class AfterpayCheckoutActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val handler = Afterpay.checkoutV2Handler
        if (handler == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        handler.didCommenceCheckout {
            setResult(RESULT_CANCELED)
            finish()
        }
    }
}
