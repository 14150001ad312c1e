/*
 * Gson model of one colour variant of a product: its SKU (the JSON key "SKU" maps to sKU), name,
 * colour description and resized main image. Every field defaults to null.
 */
package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.resizeimage.ResizedMainImage

data class ColourVariant(
        @SerializedName("SKU")
        @Expose
        var sKU: String? = null,
        @SerializedName("name")
        @Expose
        var name: String? = null,
        @SerializedName("colourDescription")
        @Expose
        val colourDescription: String? = null,
        @SerializedName("resizedMainImage")
        @Expose
        val resizedMainImage: ResizedMainImage? = null
)
