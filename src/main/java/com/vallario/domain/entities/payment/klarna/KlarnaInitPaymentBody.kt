package com.vallario.domain.entities.payment.klarna

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.payment.hosted.Terminals

/**
 * Body that opens a Klarna payment for a payment method category.
 */
class KlarnaInitPaymentBody {
    @SerializedName("klarnaMethod")
    @Expose
    var klarnaMethod: String? = null

    @SerializedName("terminals")
    @Expose
    var terminals: Terminals? = null
}
