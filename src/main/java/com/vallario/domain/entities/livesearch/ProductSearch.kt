/*
 * A Gson model for one live-search product holding id, SKU, name, a thumbnail with a resizing
 * service, and a localised price, all nullable and defaulting to null.
 */
package com.vallario.domain.entities.livesearch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.resizeimage.ResizingService

data class ProductSearch(
        @field:Expose
        @field:SerializedName("id")
        val id: String? = null,
        @field:Expose
        @field:SerializedName("SKU")
        val sKU: String? = null,
        @field:Expose
        @field:SerializedName("name")
        val name: String? = null,
        @field:Expose
        @field:SerializedName("thumbnail")
        val thumbnail: Thumbnail? = null,
        @field:Expose
        @field:SerializedName("localisedPrice")
        val localisedPrice: LocalisedPrice? = null) {

    /**
     * Because this is an inner class, each Thumbnail keeps a reference to an enclosing
     * ProductSearch and needs one to be constructed.
     */
    inner class Thumbnail {

        @Expose
        @SerializedName("resizingService")
        var resizingService: ResizingService? = null
    }
}
