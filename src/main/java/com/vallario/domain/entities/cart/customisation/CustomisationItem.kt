package com.vallario.domain.entities.cart.customisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.product.Customisation

/**
 * With no no-arg constructor, Gson bypasses defaults; absent keys leave fields null, even
 * customisation.
 */
data class CustomisationItem(
    @Expose
    @SerializedName("customisation")
    val customisation: Customisation,
    @Expose
    @SerializedName("value")
    val value: Any? = null
)
