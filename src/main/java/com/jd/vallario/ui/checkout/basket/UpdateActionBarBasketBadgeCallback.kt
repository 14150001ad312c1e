/*
 * Forwards the Int unchanged to the held fragment's updateActionBarBasketBadge.
 */
package com.jd.vallario.ui.checkout.basket

private class UpdateActionBarBasketBadgeCallback(private val receiver: BasketFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) = receiver.updateActionBarBasketBadge(p1)
}
