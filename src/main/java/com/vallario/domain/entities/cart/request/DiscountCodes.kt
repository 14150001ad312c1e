package com.vallario.domain.entities.cart.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body that sets the discount codes on a cart; the whole list is sent each time.
 */
class DiscountCodes {
    @SerializedName("discountCodes")
    @Expose
    var discountCodes: List<String>? = null
}
