/*
 * Presents BillingAddressFragment.showPostCodeInputError as a Function1 taking a nullable Int, so
 * the handler can be held and called as a plain function value.
 */
package com.jd.vallario.ui.checkout.details.billingaddress

import kotlin.jvm.internal.FunctionReference

internal class PostCodeInputErrorFunction(receiver: Any?) :
    FunctionReference(
        1, // Argument count
        receiver, // Receiver
        BillingAddressFragment::class.java, // Class reference
        "showPostCodeInputError", // Solicited function name
        "showPostCodeInputError(Ljava/lang/Integer;)V", // Solicited function signature
        0
    ),
    Function1<Int?, Any?> {
    /**
     * The receiver is only cast at call time; a null or mismatched receiver fails here.
     */
    override fun invoke(p1: Int?) {
        (receiver as BillingAddressFragment).showPostCodeInputError(p1)
    }
}
