/*
 * Holds a title and content pair read from JSON, and a missing key leaves that property null.
 */
package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InformationBlock(
    @SerializedName("title") @Expose
    val title: String? = null,
    @SerializedName("content") @Expose
    val content: String? = null
)
