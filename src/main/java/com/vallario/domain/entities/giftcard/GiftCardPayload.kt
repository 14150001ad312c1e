package com.vallario.domain.entities.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * GiftPayload object that holds list of gift card payload elements
 *
 */
data class GiftCardPayload(
    @Expose
    @SerializedName("giftcards")
    var giftCardObjectArrayList: List<GiftCardObject>? = null
)
