/*
 * Forwards each JSONArray it receives, as the same object, to the fragment's
 * setDeliveryAddressCodeToGpay.
 */
package com.jd.vallario.ui.checkout.basket

import org.json.JSONArray

private class SetDeliveryAddressCodeToGpayCallback(private val receiver: BasketFragment) : (JSONArray) -> Unit {
    override fun invoke(p1: JSONArray) = receiver.setDeliveryAddressCodeToGpay(p1)
}
