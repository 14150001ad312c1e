/*
 * Wraps the wishlist endpoints of one customer in one store: read lists, create, change and delete
 * a list, and add or remove items. Every call carries storeName, the customer ID and a channel
 * query value, and calls on an existing list also take its ID. Editing, item removal and item
 * addition all PUT to the same URL and differ only in the body type and result type they declare.
 * Deleting a whole list uses DELETE instead.
 */
package com.privirio.meshcommercesdk.retrofit.service.wishlist;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.vallario.domain.entities.wishlist.AddItemToWishList;
import com.vallario.domain.entities.wishlist.CreateWishListPayload;
import com.vallario.domain.entities.wishlist.Wishlist;

public interface WishListService {

    /**
     * A null channel or expand is left out of the query string by Retrofit rather than sent as an
     * empty value.
     */
    @GET("/stores/{storeName}/customers/{customerid}/wishlists")
    Call<Object> getWishList(@Path(value = "storeName") String storeName, @Path(value = "customerid") String customerId,
                             @Query(value = "channel") String channel, @Query(value = "expand") String expand);


    /**
     * The fixed Content-Type header replaces the media type the body converter would set, so the
     * JSON body is always labelled UTF-8.
     */
    @Headers({
            "Content-Type: application/json;charset=UTF-8"
    })
    @POST("/stores/{storeName}/customers/{customerid}/wishlists")
    Call<Object> createWishList(@Path(value = "storeName") String storeName,
                                @Path(value = "customerid") String customerId,
                                @Query(value = "channel") String channel,
                                @Body CreateWishListPayload map);

    /**
     * Returns Object, whereas the other two PUTs to this URL declare Wishlist as their result.
     * Which change is made depends only on the payload sent.
     */
    @Headers({
            "Content-Type: application/json;charset=UTF-8"
    })
    @PUT("/stores/{storeName}/customers/{customerid}/wishlists/{editwishlistid}")
    Call<Object> editWishList(@Path(value = "storeName") String storeName,
                              @Path(value = "customerid") String customerId,
                              @Path(value = "editwishlistid") String editWishListId,
                              @Query(value = "channel") String channel,
                              @Body CreateWishListPayload map);

    /**
     * Removing an item is a PUT of the whole updated Wishlist, not a DELETE, and the Wishlist
     * comes back.
     */
    @Headers({
            "Content-Type: application/json;charset=UTF-8"
    })
    @PUT("/stores/{storeName}/customers/{customerid}/wishlists/{editwishlistid}")
    Call<Wishlist> deleteItemFromWishList(@Path(value = "storeName") String storeName,
                                     @Path(value = "customerid") String customerId,
                                     @Path(value = "editwishlistid") String editWishListId,
                                     @Query(value = "channel") String channel,
                                     @Body Wishlist wishlist);

    /**
     * Returns a plain ResponseBody, which skips conversion, so an empty reply from the delete
     * still yields a result. Callers should close the body when done.
     */
    @DELETE("/stores/{storeName}/customers/{customerid}/wishlists/{deletewishlistid}")
    Call<ResponseBody> deleteWishList(@Path(value = "storeName") String storeName,
                                             @Path(value = "customerid") String customerId,
                                             @Path(value = "deletewishlistid") String deleteWishListId,
                                             @Query(value = "channel") String channel);

    /**
     * Same PUT path as editWishList under another placeholder name, with an AddItemToWishList body.
     */
    @Headers({
            "Content-Type: application/json;charset=UTF-8"
    })
    @PUT("/stores/{storeName}/customers/{customerid}/wishlists/{wishlistid}")
    Call<Wishlist> addItemToRemoteWishList(@Path(value = "storeName") String storeName,
                                      @Path(value = "customerid") String customerId,
                                      @Path(value = "wishlistid") String wishlistId,
                                      @Query(value = "channel") String channel,
                                      @Body AddItemToWishList map);


}
