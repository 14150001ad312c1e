/*
 * Declares two gift card lookups and the call that applies a gift card to a cart.
 */
package com.privirio.meshcommercesdk.retrofit.service.giftcards;

import com.vallario.domain.entities.giftcard.GiftCardParent;
import com.vallario.domain.entities.giftcard.GiftCardPayload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GiftCardService {

    /**
     * Hits the same URL as getGiftCard but sends no cardPin.
     */
    @GET("/stores/{storeName}/giftcards/{giftcardId}")
    Call<Object> getEGiftCard(@Path("storeName") String storeName,
                             @Path("giftcardId") String giftcardId, @Query("channel") String channel);

    /**
     * A null pin omits cardPin, which makes this request identical to getEGiftCard. The Object
     * reply is left to the converter.
     */
    @GET("/stores/{storeName}/giftcards/{giftcardId}")
    Call<Object> getGiftCard(@Path("storeName") String storeName,
                             @Path("giftcardId") String giftcardId,
                             @Query("channel") String channel,
                             @Query("cardPin") String pin);

    /**
     * Targets the carts endpoint rather than giftcards: it PUTs a GiftCardPayload onto the cart
     * cartId and is answered with a GiftCardParent.
     */
    @PUT("/stores/{storeName}/carts/{cartId}")
    Call<GiftCardParent> putGiftCard(@Path("storeName") String storeName,
                                  @Path("cartId") String cartId, @Query("channel") String channel,
                                  @Body GiftCardPayload giftCardRequest);
}
