package com.vallario.domain.entities.cart.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Left at null, default Gson serializes this as an empty object.
 */
class ResetDeliveryAddressRequestBody {

    @Expose
    @SerializedName("deliveryAddress")
    var deliveryAddress: String? = null
}
