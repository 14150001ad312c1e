package com.vallario.domain.entities.payment.hosted

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body that hands the hosted payment page's result back to the server.
 */
class HostedPaymentResultBody {
    @SerializedName("hostedPaymentPageResult")
    @Expose
    var hostedPaymentPageResult: String? = null
}
