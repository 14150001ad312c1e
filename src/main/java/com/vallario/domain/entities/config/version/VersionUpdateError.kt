/*
 * Has the same shape as Error, nesting an ErrorMessage under the error key.
 */
package com.vallario.domain.entities.config.version

import com.google.gson.annotations.SerializedName

data class VersionUpdateError(
    @SerializedName("error")
    val error: ErrorMessage
)
