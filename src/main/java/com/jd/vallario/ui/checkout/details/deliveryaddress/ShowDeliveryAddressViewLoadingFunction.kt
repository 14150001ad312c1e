/*
 * Wraps DeliveryAddressFragment.showDeliveryAddressViewLoading as a one-argument function bound to
 * a receiver, taking a Boolean flag.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference

internal class ShowDeliveryAddressViewLoadingFunction(receiver: Any?) :
    FunctionReference(
        1, receiver, DeliveryAddressFragment::class.java, "showDeliveryAddressViewLoading",
        "showDeliveryAddressViewLoading(Z)V", 0
    ),
    Function1<Boolean, Any?> {

    /**
     * A receiver that is not a DeliveryAddressFragment makes this cast throw.
     */
    override fun invoke(p1: Boolean) {
        (receiver as DeliveryAddressFragment).showDeliveryAddressViewLoading(p1)
    }
}
