/*
 * Retrofit suspend endpoints for listing a user's try-on requests at a store location and adding
 * one for a product SKU; both return a raw Response of TryOnRequests.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.tryonrequest.TryOnRequests
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TryOnRequestService {

    @GET("/stores/{storeName}/tryonrequests/{storeLocationID}/userID/{userID}")
    suspend fun getTryonRequests(
        @Path("storeName") storeName: String,
        @Path("storeLocationID") storeLocationID: String,
        @Path("userID") userID: String
    ): Response<TryOnRequests>

    /**
     * Because the query map is marked encoded, its values must already be URL-encoded.
     */
    @POST("/stores/{storeName}/products/{sku}/tryon")
    suspend fun addTryonRequest(
        @Path("storeName") storeName: String,
        @Path("sku") sku: String,
        @QueryMap(encoded = true) queryParams: Map<String, String>
    ): Response<TryOnRequests>
}
