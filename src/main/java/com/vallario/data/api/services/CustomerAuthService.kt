/*
 * Declares the two form-encoded OAuth2 token requests for a store: a username and password login
 * and a refresh-token exchange, both posted to the same token URL.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.customer.AccessToken
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomerAuthService {
    @FormUrlEncoded
    @POST("/oauth2/{storeName}/token")
    suspend fun getAccessToken(
        @Path("storeName") storeName: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String,
    ): Response<AccessToken?>

    /**
     * The caller supplies the grant_type value; only the form fields differ from getAccessToken,
     * and this body is declared non-null.
     */
    @FormUrlEncoded
    @POST("/oauth2/{storeName}/token")
    suspend fun refreshAccessToken(
        @Path("storeName") storeName: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
    ): Response<AccessToken>
}
