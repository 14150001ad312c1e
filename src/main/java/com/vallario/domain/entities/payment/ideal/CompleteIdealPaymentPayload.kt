package com.vallario.domain.entities.payment.ideal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body that completes an iDEAL payment with its payment token.
 */
class CompleteIdealPaymentPayload {
    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("paymentToken")
    @Expose
    var paymentToken: String? = null
}
