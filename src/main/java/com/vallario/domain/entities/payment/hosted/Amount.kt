/*
 * A money amount, held as text, with its currency, for Gson.
 */
package com.vallario.domain.entities.payment.hosted

import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("currency")
    var currency: String? = null
)
