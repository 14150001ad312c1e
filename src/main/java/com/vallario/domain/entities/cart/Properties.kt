/*
 * Holds image height and width as strings and can be cloned.
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Properties : Cloneable {
    @SerializedName("height")
    @Expose
    var height: String? = null

    @SerializedName("width")
    @Expose
    var width: String? = null

    /**
     * super.clone() makes a field-by-field copy; both fields are immutable strings, so the copy is
     * independent. Callers must cast the Any result.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
