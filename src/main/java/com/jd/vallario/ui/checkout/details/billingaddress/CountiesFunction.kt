package com.jd.vallario.ui.checkout.details.billingaddress

import kotlin.jvm.internal.FunctionReference

/**
 * The descriptor erases the element type to java.util.List; only the Kotlin signature below fixes
 * it to strings.
 */
internal class CountiesFunction(receiver: Any?) :
    FunctionReference(
        1, // Argument count
        receiver, // Receiver
        BillingAddressFragment::class.java, // Class reference
        "showCounties", // Solicited function name
        "showCounties(Ljava/util/List;)V", // Solicited function signature
        0
    ),
    Function1<MutableList<String>, Any?> {
    override fun invoke(p1: MutableList<String>) {
        (receiver as BillingAddressFragment).showCounties(p1)
    }
}
