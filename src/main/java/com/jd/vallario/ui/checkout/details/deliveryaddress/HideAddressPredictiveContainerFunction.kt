/*
 * Wraps DeliveryAddressFragment.hideAddressPredictiveContainer as a one-argument function on a
 * bound receiver, taking the Boolean flag that method receives.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference

internal class HideAddressPredictiveContainerFunction(receiver: Any?) :
    FunctionReference(
        1, receiver, DeliveryAddressFragment::class.java, "hideAddressPredictiveContainer",
        "hideAddressPredictiveContainer(Z)V", 0
    ),
    Function1<Boolean, Any?> {

    /**
     * A receiver that is not a DeliveryAddressFragment makes this cast throw.
     */
    override fun invoke(p1: Boolean) {
        (receiver as DeliveryAddressFragment).hideAddressPredictiveContainer(p1)
    }
}
