package com.vallario.domain.entities.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One way to pay that the server offers for a cart, named as the payment screens match it
 * (for example "card", "paypal", "googlepay"); only active ones are shown.
 */
class PaymentMethod {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("isActive")
    @Expose
    var isActive: Boolean = false

    @SerializedName("additionalData")
    @Expose
    var additionalData: AdditionalData? = null
}
