package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.product.InformationPage

/**
 * How a cart line is fulfilled. The default fulfilment carries no message of its own to show.
 */
class Fulfilment {
    @SerializedName("isDefault")
    @Expose
    var isIsDefault: Boolean = false
    @SerializedName("deliveryMessage")
    @Expose
    var deliveryMessage: DeliveryMessage? = null
    @SerializedName("fulfilmentMessage")
    @Expose
    var fulfilmentMessage: String? = null
    @SerializedName("fulfilmentMessage2")
    @Expose
    var fulfilmentMessage2: String? = null
    @SerializedName("imageURL")
    @Expose
    var imageURL: String? = null
    @SerializedName("informationPage")
    @Expose
    var informationPage: InformationPage? = null
}
