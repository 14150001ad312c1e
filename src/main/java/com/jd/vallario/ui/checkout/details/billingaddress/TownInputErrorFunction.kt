package com.jd.vallario.ui.checkout.details.billingaddress

import kotlin.jvm.internal.FunctionReference

/**
 * Equality of such references compares owner, name, signature and receiver, so two instances bound
 * to one fragment match.
 */
internal class TownInputErrorFunction(receiver: Any?) :
    FunctionReference(
        1, // Argument count
        receiver, // Receiver
        BillingAddressFragment::class.java, // Class reference
        "showTownInputError", // Solicited function name
        "showTownInputError(Ljava/lang/Integer;)V", // Solicited function signature
        0
    ),
    Function1<Int?, Any?> {
    override fun invoke(p1: Int?) {
        (receiver as BillingAddressFragment).showTownInputError(p1)
    }
}
