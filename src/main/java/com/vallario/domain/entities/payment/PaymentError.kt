package com.vallario.domain.entities.payment

import com.google.gson.annotations.SerializedName

/**
 * The error body the shop's server sends with a refused payment or cart request.
 */
class PaymentError {
    @SerializedName("error")
    var error: Error? = null
}
