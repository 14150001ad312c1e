/*
 * Ties a category name and its product strings to a visitor and experience; every field may be
 * null.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class CategoryVisit(
    @field:SerializedName("experience")
    val experience: Experience? = null,
    @field:SerializedName("visitor")
    val visitor: Visitor? = null,
    @field:SerializedName("category")
    val category: String? = null,
    @field:SerializedName("products")
    val products: List<String>? = null
)
