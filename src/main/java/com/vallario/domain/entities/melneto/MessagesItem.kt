/*
 * Carries four strings (code, data, category and message text), each left null when absent from
 * the JSON.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class MessagesItem(
    @field:SerializedName("code")
    val code: String? = null,
    @field:SerializedName("data")
    val data: String? = null,
    @field:SerializedName("category")
    val category: String? = null,
    @field:SerializedName("message")
    val message: String? = null
)
