// Stand-in for PayPal's checkout SDK (see com.paypal.checkout.PayPalCheckout): the payer left the
// checkout.
package com.paypal.checkout.cancel

fun interface OnCancel {
    fun onCancel()
}
