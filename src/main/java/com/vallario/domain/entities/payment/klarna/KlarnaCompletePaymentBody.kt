/*
 * Mutable Gson request body; each nullable field maps to the JSON key named in its annotation, and
 * Gson's default skips null values, so any field left unset is left out of the JSON.
 */
package com.vallario.domain.entities.payment.klarna

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.payment.hosted.Terminals

/**
 * Body that completes a Klarna payment with the token Klarna authorised.
 */
class KlarnaCompletePaymentBody {
    @SerializedName("confirmationURL")
    @Expose
    var confirmationURL: String? = null

    @SerializedName("klarnaMethod")
    @Expose
    var klarnaMethod: String? = null

    @SerializedName("terminals")
    @Expose
    var terminals: Terminals? = null

    @SerializedName("authToken")
    @Expose
    var authToken: String? = null
}
