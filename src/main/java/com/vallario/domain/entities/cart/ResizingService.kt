/*
 * Describes where an image can be resized, its original address, its dimensions and its aspect
 * ratio.
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResizingService : Cloneable {
    @SerializedName("href")
    @Expose
    var href: String? = null

    @SerializedName("originalURL")
    @Expose
    var originalURL: String? = null

    @SerializedName("properties")
    @Expose
    var properties: Properties? = null

    @SerializedName("ratio")
    @Expose
    var ratio: Float = 0f

    /**
     * The primitive ratio and the string fields are copied by super.clone(); properties is cloned
     * separately so the copy gets its own Properties object instead of one shared with the
     * original.
     */
    public override fun clone(): Any {
        val rs = super.clone() as ResizingService
        properties?.let {
            rs.properties = it.clone() as Properties
        }
        return rs
    }
}
