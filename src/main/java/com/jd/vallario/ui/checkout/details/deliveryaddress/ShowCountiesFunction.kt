/*
 * Wraps DeliveryAddressFragment.showCounties as a function on a bound receiver, handing the given
 * list of strings straight to that method.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference

internal class ShowCountiesFunction(receiver: Any?) :
    FunctionReference(
        1, receiver, DeliveryAddressFragment::class.java, "showCounties",
        "showCounties(Ljava/util/List;)V", 0
    ),
    Function1<MutableList<String>, Any?> {

    override fun invoke(p1: MutableList<String>) {
        (receiver as DeliveryAddressFragment).showCounties(p1)
    }
}
