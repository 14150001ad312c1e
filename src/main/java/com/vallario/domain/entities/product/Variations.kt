/*
 * Gson model for a product's colour variants, read from the JSON key COLOUR, null when absent.
 */
package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Variations(
    @Expose
    @SerializedName("COLOUR")
    val colourVariantList: List<ColourVariant>? = null,
)
