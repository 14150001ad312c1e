package com.vallario.domain.entities.payment.ideal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body that opens an iDEAL payment at the chosen issuer.
 */
class InitIdealPayPayload {
    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("issuer")
    @Expose
    var issuer: String? = null

    @SerializedName("returnURL")
    @Expose
    var returnURL: String? = null
}
