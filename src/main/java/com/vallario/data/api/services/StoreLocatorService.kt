/*
 * Searches and reads the locations of a named store, passing filters as a map of query options.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.store.Stores

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface StoreLocatorService {
    /**
     * Uses the same URL as getAllStores, but Retrofit encodes this map, while getAllStores expects
     * values that are already encoded.
     */
    @GET("/stores/{storeName}/storelocations")
    suspend fun getStoresBySearch(
        @Path("storeName") storeName: String,
        @QueryMap optionsHashMap: Map<String, String>
    ): Response<Stores>

    @GET("/stores/{storeName}/storelocations")
    suspend fun getAllStores(
        @Path("storeName") storeName: String,
        @QueryMap(encoded = true) optionsHashMap: Map<String, String>
    ): Response<Stores>

    @GET("/stores/{storeName}/storelocations/{storeId}")
    suspend fun getStoreDetails(
        @Path("storeName") storeName: String,
        @Path("storeId") storeId: String,
        @QueryMap(encoded = true) optionsHashMap: Map<String, String>
    ): Response<StoreDetails>

    /**
     * The clientID path value comes from a parameter named storeId, so whatever is passed there is
     * used as the client ID.
     */
    @GET("/stores/{storeName}/storelocations/clientID/{clientID}")
    suspend fun getStoreDetailsByClientID(
        @Path("storeName") storeName: String,
        @Path("clientID") storeId: String,
        @QueryMap optionsHashMap: Map<String, String>
    ): Response<StoreDetails>
}
