package com.vallario.domain.entities.payment.hosted

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The pages the payment terminal returns to; null ones are left out of the request.
 */
class Terminals {
    @SerializedName("successURL")
    @Expose
    var successURL: String? = null

    @SerializedName("failureURL")
    @Expose
    var failureURL: String? = null

    @SerializedName("timeoutURL")
    @Expose
    var timeoutURL: String? = null
}
