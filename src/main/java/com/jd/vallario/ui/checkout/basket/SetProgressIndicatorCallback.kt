/*
 * Passes the Boolean flag straight to the held fragment's setProgressIndicator.
 */
package com.jd.vallario.ui.checkout.basket

private class SetProgressIndicatorCallback(private val receiver: BasketFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = receiver.setProgressIndicator(p1)
}
