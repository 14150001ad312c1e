// Stand-in for PayPal's checkout SDK (com.paypal.checkout:android-sdk is not served here), a payment
// service that can't be had: it lets the app's PayPal screen run. It never reports a payment as
// approved: a checkout started through PayPalButton ends with an error the screen shows.
package com.paypal.checkout

import com.paypal.checkout.config.CheckoutConfig

/** Holds the application-wide checkout configuration that the payment screen sets. */
object PayPalCheckout {

    private var config: CheckoutConfig? = null

    fun setConfig(config: CheckoutConfig) {
        this.config = config
    }

    internal fun currentConfig(): CheckoutConfig? = config
}
