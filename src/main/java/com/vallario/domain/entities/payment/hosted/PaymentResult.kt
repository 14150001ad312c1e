package com.vallario.domain.entities.payment.hosted

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A payment as the server reports it once a provider has handed back: whether it is paid, its
 * status (for example "STARTED") and the order it made. The order's client id is preferred where
 * it is set.
 */
class PaymentResult {
    @SerializedName("ID")
    @Expose
    var ID: String? = null

    @SerializedName("isPaid")
    @Expose
    var isPaid: Boolean = false

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("orderID")
    @Expose
    var orderID: String? = null

    @SerializedName("orderClientID")
    @Expose
    var orderClientID: String? = null
}
