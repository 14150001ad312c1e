/*
 * Data holder for the Error that Gson reads from the JSON "error" key.
 */
package com.vallario.domain.common

import com.google.gson.annotations.SerializedName

data class APIError(
    @SerializedName("error")
    val error: Error? = null
)
