/*
 * Holds a Google Pay transaction result that Gson fills from the JSON keys named in each
 * SerializedName, with Expose keeping every field included when Gson is built to require that
 * annotation.
 */
package com.vallario.domain.entities.payment.googlepay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GooglePayTransactionResponse {
    @SerializedName("gateway")
    @Expose
    var gateway: String? = null

    @SerializedName("isPaid")
    @Expose
    var isPaid: Boolean = false

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("orderID")
    @Expose
    var orderID: String? = null
        /**
         * Callers can read the order IDs but not assign them, while Gson still sets them by
         * reflection.
         */
        private set

    @SerializedName("orderClientID")
    @Expose
    var orderClientID: Int? = null
        private set

    @SerializedName("invoiceID")
    @Expose
    var invoiceID: String? = null

    @SerializedName("invoiceClientID")
    @Expose
    var invoiceClientID: Int? = null

    @SerializedName("transactions")
    @Expose
    var transactions: List<Transaction>? = null
}
