/*
 * Presents BillingAddressFragment.hideAddressPredictiveContainer as a Function1 over a Boolean, so
 * the handler can be stored and invoked as a plain function value.
 */
package com.jd.vallario.ui.checkout.details.billingaddress

import kotlin.jvm.internal.FunctionReference

internal class HideAddressPredictiveContainerFunction(receiver: Any?) :
    FunctionReference(
        1, // Argument count
        receiver, // Receiver
        BillingAddressFragment::class.java, // Class reference
        "hideAddressPredictiveContainer", // Solicited function name
        "hideAddressPredictiveContainer(Z)V", // Solicited function signature
        0
    ),
    Function1<Boolean, Any?> {
    /**
     * The flag is forwarded unchanged to the fragment.
     */
    override fun invoke(p1: Boolean) {
        (receiver as BillingAddressFragment).hideAddressPredictiveContainer(p1)
    }
}
