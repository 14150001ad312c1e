/*
 * Lets a BasketFragment receive a ShippingOption through a (ShippingOption) -> Unit function, via
 * its updateCartWithShippingOption.
 */
package com.jd.vallario.ui.checkout.basket

import com.afterpay.android.model.ShippingOption

private class UpdateCartWithShippingOptionCallback(private val receiver: BasketFragment) : (ShippingOption) -> Unit {
    override fun invoke(p1: ShippingOption) = receiver.updateCartWithShippingOption(p1)
}
