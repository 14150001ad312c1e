package com.vallario.domain.entities.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gift card number and pin of a gift card payload element
 *
 */
data class GiftCardObject(
    @Expose
    @SerializedName("cardNumber")
    var giftCardId: String? = null,

    @Expose
    @SerializedName("pin")
    var pin: String? = null
)
