/*
 * Retrofit suspend endpoints for a customer's wish lists within one store: fetch, create, update
 * and delete a list, and add or remove items. Every call carries a channel query value, and each
 * returns a Response, so callers check the status and read the body themselves. Three PUT methods
 * share one URL and differ only in their body and returned type.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.wishlist.AddItemToWishList
import com.vallario.domain.entities.wishlist.CreateWishListParent
import com.vallario.domain.entities.wishlist.CreateWishListPayload
import com.vallario.domain.entities.wishlist.WishListParent
import com.vallario.domain.entities.wishlist.Wishlist
import okhttp3.ResponseBody as RawBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WishListService {

    /**
     * The expand value goes into the query string unchanged, so the caller decides what the server
     * is asked to expand.
     */
    @GET("/stores/{storeName}/customers/{customerId}/wishlists")
    suspend fun getRemoteWishList(
        @Path("storeName") storeName: String,
        @Path("customerId") userId: String,
        @Query("expand") expand: String,
        @Query("channel") channel: String,
    ): Response<WishListParent>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @PUT("/stores/{storeName}/customers/{customerId}/wishlists/{wishListId}")
    suspend fun addItemToWishList(
        @Path("storeName") storeName: String,
        @Path("customerId") userId: String,
        @Path("wishListId") listId: String,
        @Query("channel") channel: String,
        @Body wishListItem: AddItemToWishList,
    ): Response<Wishlist>

    /**
     * Removing an item is a PUT of a full Wishlist body rather than a DELETE, so the caller sends
     * the list as it should read after the removal.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @PUT("/stores/{storeName}/customers/{customerId}/wishlists/{wishListId}")
    suspend fun deleteItemFromWishList(
        @Path("storeName") storeName: String,
        @Path("customerId") userId: String,
        @Path("wishListId") listId: String,
        @Query("channel") channel: String,
        @Body wishlist: Wishlist,
    ): Response<Wishlist>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @PUT("/stores/{storeName}/customers/{customerId}/wishlists/{wishListId}")
    suspend fun updateWishList(
        @Path("storeName") storeName: String,
        @Path("customerId") userId: String,
        @Path("wishListId") listId: String,
        @Query("channel") channel: String,
        @Body wishlist: CreateWishListPayload,
    ): Response<WishListParent>

    /**
     * No typed result is parsed here, so the body comes back as a raw OkHttp ResponseBody, which
     * has to be closed once it has been read.
     */
    @DELETE("/stores/{storeName}/customers/{customerId}/wishlists/{wishListId}")
    suspend fun deleteWishList(
        @Path("storeName") storeName: String,
        @Path("customerId") userId: String,
        @Path("wishListId") listId: String,
        @Query("channel") channel: String,
    ): Response<RawBody>

    /**
     * Creation returns CreateWishListParent, a different wrapper from the WishListParent that the
     * update call returns.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/stores/{storeName}/customers/{customerId}/wishlists")
    suspend fun createWishList(
        @Path("storeName") storeName: String,
        @Path("customerId") userId: String,
        @Query("channel") channel: String,
        @Body wishlist: CreateWishListPayload,
    ): Response<CreateWishListParent>
}
