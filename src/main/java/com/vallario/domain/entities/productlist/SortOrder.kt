/*
 * Sort settings for a listing, pairing a key with the options read from the JSON "values" array.
 */
package com.vallario.domain.entities.productlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SortOrder(
    @Expose
    @SerializedName("key")
    var key: String? = null,


    @Expose
    @SerializedName("values")
    var sortOrderOptions: List<Value>? = null,
)
