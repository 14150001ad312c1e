/*
 * Gson model for one product message, read from the key text.
 */
package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductMessage(
    @SerializedName("text") @Expose var text: String? = null
)
