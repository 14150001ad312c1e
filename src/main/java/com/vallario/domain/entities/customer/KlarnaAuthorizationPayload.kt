/*
 * Carries a Klarna authorization token, serialized as authorization_token, alongside its
 * sessionID.
 */
package com.vallario.domain.entities.customer

import com.google.gson.annotations.SerializedName

data class KlarnaAuthorizationPayload(
    @SerializedName("authorization_token")
    val authorizationToken: String,
    val sessionID: String
)
