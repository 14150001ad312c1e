package com.vallario.domain.entities.brands

import com.google.gson.annotations.SerializedName

/**
 * The brand list service's answer.
 */
data class BrandList(
    @SerializedName("brands")
    var brands: List<Brand>? = null
)
