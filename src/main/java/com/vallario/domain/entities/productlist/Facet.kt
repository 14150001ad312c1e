/*
 * Gson model of a product-list filter facet, with its display settings and a list of nullable
 * values. isExpanded carries no Expose or SerializedName annotation, unlike every other field.
 * clone() builds a new Facet from the current fields, with a separately built values list.
 */
package com.vallario.domain.entities.productlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Facet(
    @Expose
    @SerializedName("displayName")
    var displayName: String,
    @Expose
    @SerializedName("key")
    var key: String,
    @Expose
    @SerializedName("isExclusive")
    var isExclusive: Boolean = false,
    @Expose
    @SerializedName("quickRefine")
    var isQuickRefine: Boolean = false,
    @Expose
    @SerializedName("facetType")
    var facetType: String,
    @Expose
    @SerializedName("maxDisplayValues")
    var maxDisplayValues: String,
    @Expose
    @SerializedName("defaultState")
    var defaultState: String,
    @Expose
    @SerializedName("height")
    var height: String,
    @Expose
    @SerializedName("values")
    var values: List<Value?>,
    var isExpanded: Boolean = false,
) : Cloneable {
    public override fun clone(): Facet {
        // Null entries stay null; each non-null Value is replaced by its own clone() result in a
        // fresh list.
        val clonedValues = values.map { it?.clone() }
        // The last argument sets isExpanded to false, so a copy of an expanded facet never
        // inherits true.
        return Facet(
            displayName, key, isExclusive, isQuickRefine, facetType,
            maxDisplayValues, defaultState, height, clonedValues, false
        )
    }
}
