/*
 * Maps the JSON keys PayPalCheckoutRedirectURL, ID and cartID to fields through Gson annotations.
 */
package com.vallario.domain.entities.payment.paypal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the redirect URL may be null or reassigned.
 */
data class Paypal(
    @Expose
    @SerializedName("PayPalCheckoutRedirectURL")
    var payPalCheckoutRedirectURL: String? = null,
    @Expose
    @SerializedName("ID")
    val iD: String,
    @Expose
    @SerializedName("cartID")
    val cartID: String
)
