/*
 * Gson model holding a category path, which defaults to null.
 */
package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("path")
    @Expose
    var path: String? = null
)
