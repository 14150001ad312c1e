/*
 * Wraps DeliveryAddressFragment.showAddressEdit as a one-argument function bound to a receiver,
 * accepting a nullable Address.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress

import com.vallario.domain.entities.customer.Address
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference

internal class ShowAddressEditFunction(receiver: Any?) :
    FunctionReference(
        1, receiver, DeliveryAddressFragment::class.java, "showAddressEdit",
        "showAddressEdit(Lcom/vallario/domain/entities/customer/Address;)V", 0
    ),
    Function1<Address?, Any?> {

    /**
     * Null is forwarded as is; a receiver of another type makes the cast throw.
     */
    override fun invoke(p1: Address?) {
        (receiver as DeliveryAddressFragment).showAddressEdit(p1)
    }
}
