/*
 * Forwards the Boolean flag to the held fragment's showJdxUnlimitedCard.
 */
package com.jd.vallario.ui.checkout.basket

private class ShowJdxUnlimitedCardCallback(private val receiver: BasketFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = receiver.showJdxUnlimitedCard(p1)
}
