/*
 * Carries the message text nested inside Error and VersionUpdateError bodies.
 */
package com.vallario.domain.entities.config.version

import com.google.gson.annotations.SerializedName

data class ErrorMessage(
    @SerializedName("message")
    val message: String
)
