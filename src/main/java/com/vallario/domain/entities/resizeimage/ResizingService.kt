/*
 * Holds the resizing service's link, source URL, target Properties and ratio, which defaults to 0
 * when the key is absent.
 */
package com.vallario.domain.entities.resizeimage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResizingService(@SerializedName("href")
                           @Expose
                           var href: String? = null,
                           @SerializedName("originalURL")
                           @Expose
                           var originalURL: String? = null,
                           @SerializedName("properties")
                           @Expose
                           var properties: Properties? = null,
                           @SerializedName("ratio")
                           @Expose
                           var ratio: Float = 0.toFloat()) : Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Copies every field shallowly, including href, originalURL and the primitive ratio.
        val obj = super.clone() as ResizingService
        // Without this step, the copy and the original would share one Properties object, so a
        // width edited on either would show on both.
        if (properties != null) obj.properties = (this.properties as Properties).clone() as Properties
        return obj
    }
}
