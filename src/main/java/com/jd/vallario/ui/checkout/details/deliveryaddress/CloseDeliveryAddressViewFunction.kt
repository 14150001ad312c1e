/*
 * Wraps DeliveryAddressFragment.closeDeliveryAddressView as a one-argument function bound to a
 * given receiver, usable wherever a callback taking a nullable Address is expected.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress

import com.vallario.domain.entities.customer.Address
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference

internal class CloseDeliveryAddressViewFunction(receiver: Any?) :
    FunctionReference(
        1, receiver, DeliveryAddressFragment::class.java, "closeDeliveryAddressView",
        "closeDeliveryAddressView(Lcom/vallario/domain/entities/customer/Address;)V", 0
    ),
    Function1<Address?, Any?> {

    /**
     * Passes p1 on unchanged, null included; a non-fragment receiver makes the cast throw.
     */
    override fun invoke(p1: Address?) {
        (receiver as DeliveryAddressFragment).closeDeliveryAddressView(p1)
    }
}
