/*
 * Wraps DeliveryAddressFragment.showPostCodeInputError as a function on a bound receiver,
 * forwarding a nullable Int, null included, unchanged to that method.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference

internal class ShowPostCodeInputErrorFunction(receiver: Any?) :
    FunctionReference(
        1, receiver, DeliveryAddressFragment::class.java, "showPostCodeInputError",
        "showPostCodeInputError(Ljava/lang/Integer;)V", 0
    ),
    Function1<Int?, Any?> {

    override fun invoke(p1: Int?) {
        (receiver as DeliveryAddressFragment).showPostCodeInputError(p1)
    }
}
