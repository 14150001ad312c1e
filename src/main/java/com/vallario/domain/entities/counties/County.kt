package com.vallario.domain.entities.counties

import com.google.gson.annotations.SerializedName

/**
 * One county, as the address forms list them by name.
 */
data class County(
    @SerializedName("name")
    val name: String = ""
)
