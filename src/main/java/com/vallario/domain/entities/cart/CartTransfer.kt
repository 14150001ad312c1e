package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A cart handed over from another device: its status (Pending, Complete, Error or Expired) and the cart it carries.
 */
class CartTransfer {
    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("cartID")
    @Expose
    var cartID: String? = null
}
