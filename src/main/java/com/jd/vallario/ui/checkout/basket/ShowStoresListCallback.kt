/*
 * Gives the PickUpStore list, empty or not, unchanged to the held fragment's showStoresList.
 */
package com.jd.vallario.ui.checkout.basket

import com.vallario.domain.entities.cart.clickandcollect.PickUpStore

private class ShowStoresListCallback(private val receiver: BasketFragment) : (List<PickUpStore>) -> Unit {
    override fun invoke(p1: List<PickUpStore>) = receiver.showStoresList(p1)
}
