package com.vallario.domain.entities.payment.hosted

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body that opens a hosted card payment of the given type.
 */
class HostedPaymentsRequestBody {
    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("terminals")
    @Expose
    var terminals: Terminals? = null
}
