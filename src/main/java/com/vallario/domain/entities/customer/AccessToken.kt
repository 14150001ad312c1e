package com.vallario.domain.entities.customer

import com.google.gson.annotations.SerializedName

/**
 * The OAuth2 token answer of the shop's sign-in. The expiry times are lifetimes in seconds from
 * when the token was fetched; customerID is the signed-in customer's URL, whose last segment is
 * the customer id.
 */
class AccessToken {
    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("refresh_token")
    var refreshToken: String? = null

    @SerializedName("expires_in")
    var accessTokenExpiryTime: Long? = null

    @SerializedName("refresh_token_expires_in")
    var refreshTokenExpiryTime: Long? = null

    @SerializedName("customer_id")
    var customerID: String? = null
}
