package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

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
}
