/*
 * Request body carrying an authorization code and its redirect URL, the latter under key
 * redirect_url.
 */
package com.vallario.domain.entities.customer

import com.google.gson.annotations.SerializedName

data class NikeConnectRequest(
        @SerializedName("code") var code: String,
        @SerializedName("redirect_url") var redirectUrl: String
)
