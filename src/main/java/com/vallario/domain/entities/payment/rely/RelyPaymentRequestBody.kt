/*
 * Gson body of four nullable return addresses, one per outcome; Gson's default drops any left null
 * from the JSON.
 */
package com.vallario.domain.entities.payment.rely

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The pages Rely returns to after each outcome.
 */
class RelyPaymentRequestBody {
    @SerializedName("successUrl")
    @Expose
    var successUrl: String? = null

    @SerializedName("cancelUrl")
    @Expose
    var cancelUrl: String? = null

    @SerializedName("declineUrl")
    @Expose
    var declineUrl: String? = null

    @SerializedName("pendingUrl")
    @Expose
    var pendingUrl: String? = null
}
