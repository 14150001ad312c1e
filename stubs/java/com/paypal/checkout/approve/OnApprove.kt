// Stand-in for PayPal's checkout SDK (see com.paypal.checkout.PayPalCheckout): the payer's approval.
// Only PayPal itself can approve a checkout, so the stand-in never calls this.
package com.paypal.checkout.approve

fun interface OnApprove {
    fun onApprove(approval: Approval)
}

class Approval(val data: ApprovalData)

class ApprovalData(val payerId: String?, val orderId: String?)
