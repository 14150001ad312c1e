/*
 * Wraps BillingAddressFragment.closeBillingAddressView as a Function1 over a nullable Address, so
 * code holding only a function value can close the billing address view with an optional address.
 */
package com.jd.vallario.ui.checkout.details.billingaddress

import com.vallario.domain.entities.customer.Address
import kotlin.jvm.internal.FunctionReference

internal class CloseBillingAddressViewFunction(receiver: Any?) :
    FunctionReference(
        1, // Argument count
        receiver, // Receiver
        BillingAddressFragment::class.java, // Class reference
        "closeBillingAddressView", // Solicited function name
        "closeBillingAddressView(Lcom/vallario/domain/entities/customer/Address;)V", // Solicited function signature
        0
    ),
    Function1<Address?, Any?> {
    /**
     * A null Address is passed through as it is.
     */
    override fun invoke(p1: Address?) {
        (receiver as BillingAddressFragment).closeBillingAddressView(p1)
    }
}
