package com.vallario.domain.entities.cart.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * How a gift card bought in the cart reaches its recipient: by email or by text to a mobile number, from a sender, with a message, on a delivery date.
 */
class GiftCardCustomisationPayload {
    @SerializedName("cartId")
    @Expose
    var cartId: String? = null

    @SerializedName("cartProductID")
    @Expose
    var cartProductID: String? = null

    @SerializedName("deliveryType")
    @Expose
    var deliveryType: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("mobile")
    @Expose
    var mobile: String? = null

    @SerializedName("sender")
    @Expose
    var sender: String? = null

    @SerializedName("recipient")
    @Expose
    var recipient: String? = null

    @SerializedName("deliveryDate")
    @Expose
    var deliveryDate: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
