package com.vallario.domain.entities.payment.hosted

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body that completes a buy-now-pay-later payment of the given type.
 */
class ProcessPaymentRequestBody {
    @SerializedName("type")
    @Expose
    var type: String? = null
}
