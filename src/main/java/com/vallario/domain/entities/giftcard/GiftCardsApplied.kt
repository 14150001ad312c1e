/*
 * Records the amount of a gift card applied at a store and the balance left, and converts itself
 * to the cart package's class of the same name.
 */
package com.vallario.domain.entities.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.Amount

data class GiftCardsApplied(
    @Expose
    @SerializedName("storeID")
    var storeID: String? = null,
    @Expose
    @SerializedName("cardNumber")
    var cardNumber: String? = null,
    @Expose
    @SerializedName("amount")
    var amount: Amount? = null,
    @Expose
    @SerializedName("remainingBalance")
    var remainingBalance: Amount? = null
){
    fun getAsCartGiftCard(): com.vallario.domain.entities.cart.GiftCardsApplied{
        // The four values are passed by position in this class's field order, not by name.
        return com.vallario.domain.entities.cart.GiftCardsApplied(storeID, cardNumber, amount, remainingBalance)
    }
}
