/*
 * Wraps a single string id under the JSON key "id".
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class Experience(
    @field:SerializedName("id")
    val id: String? = null
)
