/*
 * Passes the Cart, null included, straight to the fragment's onCartFetched without checking it.
 */
package com.jd.vallario.ui.checkout.basket

import com.vallario.domain.entities.cart.Cart

private class OnCartFetchedCallback(private val receiver: BasketFragment) : (Cart?) -> Unit {
    override fun invoke(p1: Cart?) = receiver.onCartFetched(p1)
}
