/*
 * Adapts a BillingAddressFragment into a Function1 over a nullable Int that forwards each call to
 * its showAddress1InputError handler.
 */
package com.jd.vallario.ui.checkout.details.billingaddress

import kotlin.jvm.internal.FunctionReference

internal class Address1InputErrorFunction(receiver: Any?) :
    FunctionReference(
        1, // Argument count
        receiver, // Receiver
        BillingAddressFragment::class.java, // Class reference
        "showAddress1InputError", // Solicited function name
        "showAddress1InputError(Ljava/lang/Integer;)V", // Solicited function signature
        0
    ),
    Function1<Int?, Any?> {
    /**
     * The receiver is cast on every call, so a wrong or null receiver fails here rather than in
     * the constructor.
     */
    override fun invoke(p1: Int?) {
        (receiver as BillingAddressFragment).showAddress1InputError(p1)
    }
}
