/*
 * Applies a gift card to a cart, and looks up a gift card by its id and PIN. Both calls are scoped
 * to a store and a channel.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.giftcard.GiftCard
import com.vallario.domain.entities.giftcard.GiftCardParent
import com.vallario.domain.entities.giftcard.GiftCardPayload

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GiftCardService {

    /**
     * Uses the plain cart PUT path, so the GiftCardPayload body is what makes this a gift-card
     * update. The reply is a GiftCardParent.
     */
    @PUT("/stores/{storeName}/carts/{cartId}")
    suspend fun putGiftCard(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String,
        @Body payload: GiftCardPayload,
    ): Response<GiftCardParent>


    /**
     * The PIN travels as a query parameter, so it becomes part of the request URL.
     */
    @GET("/stores/{storeName}/giftcards/{giftcardId}")
    suspend fun getGiftCard(
        @Path("storeName") storeName: String,
        @Path("giftcardId") giftcardID: String,
        @Query("channel") channel: String,
        @Query("cardPin") cardPin: String,
    ): Response<GiftCard?>

}
