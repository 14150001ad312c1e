/*
 * Describes a resized main image for Gson: an id, alt text, original URL and a nested
 * ResizingService. Its clone produces a copy whose resizing settings can be edited without
 * changing the source object.
 */
package com.vallario.domain.entities.resizeimage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResizedMainImage(@SerializedName("resizingService")
                            @Expose
                            var resizingService: ResizingService? = null,
                            @SerializedName("ID")
                            @Expose
                            var id: String? = null,
                            @SerializedName("altText")
                            @Expose
                            var altText: String? = null,
                            @SerializedName("originalURL")
                            @Expose
                            var originalURL: String? = null) : Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        val obj = super.clone() as ResizedMainImage
        // super.clone shares the same ResizingService reference, so replacing it with that
        // object's own clone gives the copy separate service and Properties instances; the strings
        // can stay shared.
        if (resizingService != null) obj.resizingService = this.resizingService?.clone() as ResizingService?
        return obj
    }
}
