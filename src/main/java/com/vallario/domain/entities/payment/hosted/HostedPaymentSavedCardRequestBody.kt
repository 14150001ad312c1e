package com.vallario.domain.entities.payment.hosted

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body that pays with a stored card, named by its token.
 */
class HostedPaymentSavedCardRequestBody {
    @SerializedName("terminals")
    @Expose
    var terminals: Terminals? = null

    @SerializedName("cardTokenID")
    @Expose
    var cardTokenID: String? = null
}
