package com.vallario.domain.entities.payment.afterpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The pages Afterpay returns to; sent empty to complete the payment.
 */
class AfterPayInitPayload {
    @SerializedName("cancelURL")
    @Expose
    var cancelURL: String? = null

    @SerializedName("confirmationURL")
    @Expose
    var confirmationURL: String? = null
}
