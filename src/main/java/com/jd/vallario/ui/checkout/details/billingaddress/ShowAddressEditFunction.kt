/*
 * Turns BillingAddressFragment.showAddressEdit into a Function1 over a nullable Address, so the
 * address edit handler can be passed around as a function value.
 */
package com.jd.vallario.ui.checkout.details.billingaddress

import com.vallario.domain.entities.customer.Address
import kotlin.jvm.internal.FunctionReference

internal class ShowAddressEditFunction(receiver: Any?) :
    FunctionReference(
        1,
        receiver,
        BillingAddressFragment::class.java,
        "showAddressEdit",
        "showAddressEdit(Lcom/vallario/domain/entities/customer/Address;)V",
        0
    ),
    Function1<Address?, Any?> {
    /**
     * A null Address is forwarded as it is.
     */
    override fun invoke(p1: Address?) {
        (receiver as BillingAddressFragment).showAddressEdit(p1)
    }
}
