/*
 * Reads a Klarna in-store sign-up reply, mapping client_token to clientToken and sessionID to
 * sessionId.
 */
package com.vallario.domain.entities.customer

import com.google.gson.annotations.SerializedName

data class KlarnaInstoreSignUpResponse(
    @SerializedName("client_token")
    val clientToken: String,
    @SerializedName("sessionID")
    val sessionId: String
)
