/*
 * Describes a product's main image and its resizing service.
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResizedMainImage : Cloneable {
    @SerializedName("altText")
    @Expose
    var altText: String? = null

    @SerializedName("ID")
    @Expose
    var id: String? = null

    @SerializedName("originalURL")
    @Expose
    var originalURL: String? = null

    @SerializedName("resizingService")
    @Expose
    var resizingService: ResizingService? = null

    /**
     * super.clone() alone would leave the copy sharing one ResizingService with the original.
     * Replacing it with that service's own clone, which also clones its Properties, means that
     * edits to either copy reach neither the other's service nor its dimensions.
     */
    public override fun clone(): Any {
        val rp = super.clone() as ResizedMainImage
        resizingService?.let {
            rp.resizingService = it.clone() as ResizingService
        }
        return rp
    }
}
