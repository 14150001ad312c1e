/*
 * Declares Retrofit calls for store address lookup, either by postcode or through a predictive
 * search whose two calls share one endpoint.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.PredictAddress
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressService {
    @GET("/stores/{storeName}/addresses/lookup")
    suspend fun getAddressesByPostcode(
        @Path("storeName") storeName: String?,
        @Query("postcode") postcode: String,
        @Query("channel") channel: String,
    ): Response<List<Address>>


    /**
     * Free-text predictive search; lastId may be null, in which case Retrofit leaves that query
     * parameter out.
     */
    @GET("/stores/{storeName}/addresses/lookup/predict")
    suspend fun getPredictiveAddressesByQuery(
        @Path("storeName") storeName: String?,
        @Query("channel") channel: String,
        @Query("locale") locale: String,
        @Query("query") query: String,
        @Query("lastId") lastId: String?
    ): Response<List<PredictAddress>>

    /**
     * Hits the same predict endpoint but sends retrieve in place of query and lastId, so the
     * server tells the two calls apart by their parameters alone.
     */
    @GET("/stores/{storeName}/addresses/lookup/predict")
    suspend fun getPredictiveAddressById(
        @Path("storeName") storeName: String?,
        @Query("channel") channel: String,
        @Query("locale") locale: String,
        @Query("retrieve") retrieve: String
    ): Response<List<PredictAddress>>

}
