/*
 * Records a gift card applied to a cart, with its store, number, amount used and remaining
 * balance.
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.giftcard.GiftCardObject

data class GiftCardsApplied(
    @SerializedName("storeID")
    @Expose
    var storeID: String? = null,

    @SerializedName("cardNumber")
    @Expose
    var cardNumber: String? = null,

    @SerializedName("amount")
    @Expose
    var amount: Amount? = null,

    @SerializedName("remainingBalance")
    @Expose
    var remainingBalance: Amount? = null
) {
    /**
     * This is rebuilt on every read from cardNumber alone, so amount, remainingBalance and storeID
     * are not carried over, and later changes to cardNumber show up on the next read.
     */
    val asGiftCardObject: GiftCardObject
        get() = GiftCardObject(cardNumber, "")
}
