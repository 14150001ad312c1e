/*
 * Implements a (List<DeliveryMethod>) -> Unit function that hands the list, without copying or
 * filtering it, to the held fragment's updateClearPayExpressDeliveryMethods.
 */
package com.jd.vallario.ui.checkout.basket

import com.vallario.domain.entities.cart.delivery.DeliveryMethod

private class UpdateClearPayExpressDeliveryMethodsCallback(private val receiver: BasketFragment) : (List<DeliveryMethod>) -> Unit {
    override fun invoke(p1: List<DeliveryMethod>) = receiver.updateClearPayExpressDeliveryMethods(p1)
}
