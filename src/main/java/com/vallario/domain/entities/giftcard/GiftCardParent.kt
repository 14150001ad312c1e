package com.vallario.domain.entities.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.Amount

/**
 * Holds the gift card subtotal, the balance to pay and the lists of gift cards and applied gift cards
 *
 */
data class GiftCardParent(
    @Expose
    @SerializedName("giftcardsSubtotal")
    var giftcardsSubtotal: Amount? = null,

    @Expose
    @SerializedName("getBalanceToPay")
    var basketTotal: Amount? = null,

    @Expose
    @SerializedName("giftcards")
    var giftcards: List<GiftCards>? = null,

    @Expose
    @SerializedName("giftcardsApplied")
    var giftcardsApplied: List<GiftCardsApplied>? = null
)
