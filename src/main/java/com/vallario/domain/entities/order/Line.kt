/*
 * Gson-mapped order line with display name, quantity, image, subtotal and tracking SKU.
 */
package com.vallario.domain.entities.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.price.Price
import com.vallario.domain.entities.resizeimage.ResizedMainImage

class Line {
    @SerializedName("categoryGroupingName")
    @Expose
    var categoryGroupingName: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Has no SerializedName, so Gson matches the JSON key "optionValue1" by field name; Expose
     * still lets it through when Gson excludes fields without that annotation.
     */
    @Expose
    var optionValue1: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("resizedMainImage")
    @Expose
    var resizedMainImage: ResizedMainImage? = null

    @SerializedName("subtotal")
    @Expose
    var subtotal: Price? = null

    @SerializedName("trackingSKU")
    @Expose
    var trackingSKU: String? = null
}
