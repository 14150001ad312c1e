/*
 * Wraps an error body whose message object sits under an error key.
 */
package com.vallario.domain.entities.config.version

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("error")
    val error: ErrorMessage
)
