// Stand-in for PayPal's checkout SDK (see com.paypal.checkout.PayPalCheckout): how a checkout that
// could not finish is reported.
package com.paypal.checkout.error

fun interface OnError {
    fun onError(errorInfo: ErrorInfo)
}

class ErrorInfo(val reason: String)
