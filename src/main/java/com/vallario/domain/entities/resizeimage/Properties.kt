/*
 * Holds an image's width and height as nullable strings, read from the JSON keys of the same
 * names.
 */
package com.vallario.domain.entities.resizeimage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Properties(@SerializedName("width")
                      @Expose
                      var width: String? = null,
                      @SerializedName("height")
                      @Expose
                      var height: String? = null) : Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone copies every field by reference, which suffices here because both fields
        // are immutable strings.
        return super.clone()
    }
}
