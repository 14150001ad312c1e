// Stand-in for PayPal's checkout SDK configuration (see com.paypal.checkout.PayPalCheckout): the
// values the app hands over, kept for the stand-in's button.
package com.paypal.checkout.config

import android.app.Application

enum class Environment { LIVE }

class CheckoutConfig(
    val application: Application,
    val clientId: String,
    val environment: Environment,
)
