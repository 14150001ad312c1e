package com.vallario.domain.entities.payment.paypal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The pages PayPal returns to when the payment is cancelled or confirmed.
 */
class PaypalPayLoad {
    @SerializedName("cancelURL")
    @Expose
    var cancelURL: String? = null

    @SerializedName("confirmURL")
    @Expose
    var confirmURL: String? = null
}
