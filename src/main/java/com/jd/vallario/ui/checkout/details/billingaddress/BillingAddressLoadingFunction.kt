/*
 * Exposes BillingAddressFragment.showBillingAddressViewLoading as a Function1 over a Boolean,
 * built on FunctionReference with one argument and a boolean-taking signature.
 */
package com.jd.vallario.ui.checkout.details.billingaddress

import kotlin.jvm.internal.FunctionReference

internal class BillingAddressLoadingFunction(receiver: Any?) :
    FunctionReference(
        1,
        receiver,
        BillingAddressFragment::class.java,
        "showBillingAddressViewLoading",
        "showBillingAddressViewLoading(Z)V",
        0),
    Function1<Boolean, Any?> {
    /**
     * Forwards the flag unchanged to the fragment.
     */
    override fun invoke(p1: Boolean) {
        (receiver as BillingAddressFragment).showBillingAddressViewLoading(p1)
    }
}
