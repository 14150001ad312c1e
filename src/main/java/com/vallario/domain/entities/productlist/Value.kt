/*
 * One selectable option, such as a SortOrder entry, with a label, raw value, selected flag, path
 * and count. Here count is held as a String.
 */
package com.vallario.domain.entities.productlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Value(
    @Expose
    @SerializedName("displayName")
    var displayName: String? = null,


    @Expose
    @SerializedName("value")
    var value: String? = null,


    @Expose
    @SerializedName("selected")
    var selected: Boolean = false,


    @Expose
    @SerializedName("path")
    var path: String? = null,


    @Expose
    @SerializedName("count")
    var count: String? = null
) : Cloneable {

    /**
     * Builds a new Value from the same five fields instead of calling super.clone.
     */
    public override fun clone(): Value {
        return Value(displayName, value, selected, path, count)
    }

    override fun toString(): String {
        // Shows the label, or an empty string when displayName is null, so it never prints "null".
        return displayName ?: ""
    }
}
