package com.vallario.domain.entities.payment.googlepay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body that pays with the token Google Pay gave.
 */
class GooglePayPaymentPayload {
    @SerializedName("token")
    @Expose
    var token: String? = null
}
