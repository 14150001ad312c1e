// Stand-in for PayPal's checkout SDK button (see com.paypal.checkout.PayPalCheckout). A click asks
// the app for the order to pay, then ends the checkout with an error, because PayPal's checkout
// can't be reached from this build: it never approves a payment on its own.
package com.paypal.checkout.paymentbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.CreateOrderActions
import com.paypal.checkout.error.ErrorInfo
import com.paypal.checkout.error.OnError

class PayPalButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Button(context, attrs) {

    init {
        if (text.isNullOrEmpty()) text = "PayPal"
    }

    fun setup(
        createOrder: CreateOrder,
        onApprove: OnApprove,
        onError: OnError,
        onCancel: OnCancel,
    ) {
        setOnClickListener {
            val actions = CreateOrderActions()
            createOrder.create(actions)
            val orderId = actions.orderId
            val reason = when {
                PayPalCheckout.currentConfig() == null -> "PayPal checkout is not configured"
                orderId.isNullOrBlank() -> "No PayPal order to check out"
                else -> "PayPal checkout can't be reached: order $orderId was not approved"
            }
            onError.onError(ErrorInfo(reason))
        }
    }
}
