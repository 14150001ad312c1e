package com.jd.vallario.ui.checkout.basket

/**
 * The block body keeps invoke returning Unit whatever the target returns.
 */
private class ShowJdxUnlimitedCardExpiryDateCallback(private val receiver: BasketFragment) : (String?) -> Unit {
    // The target returns a value of its own, which is discarded here.
    override fun invoke(p1: String?) {
        receiver.showJdxUnlimitedCardExpiryDate(p1)
    }
}
