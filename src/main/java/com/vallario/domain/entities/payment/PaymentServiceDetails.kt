/*
 * Holds four optional string settings that Gson reads from JSON keys of the same names. Each
 * setting is null when its key is missing, and @Expose keeps it when Gson filters by that
 * annotation.
 */
package com.vallario.domain.entities.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentServiceDetails (
    @Expose
    @SerializedName("baseURL")
    val baseURL: String? = null,
    @Expose
    @SerializedName("clientKey")
    val clientKey: String? = null,
    @Expose
    @SerializedName("method")
    val method: String? = null,
    @Expose
    @SerializedName("provider")
    val provider: String? = null
)
