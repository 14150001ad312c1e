package com.vallario.domain.entities.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * How an order was paid, by payment method name.
 */
data class PaymentDetails(
    @SerializedName("method")
    @Expose
    val method: String? = null
)
