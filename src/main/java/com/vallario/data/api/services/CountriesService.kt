/*
 * Declares Retrofit calls for a store's delivery and billing country lists, which share parameters
 * and return type and differ only by path.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.billingcountries.CountryList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CountriesService {

    @GET("/stores/{storeName}/deliverycountries")
    suspend fun getDeliveryCountries(
        @Path("storeName") storeName: String?, @Query("channel") channel: String?
    ): Response<CountryList>


    @GET("/stores/{storeName}/billingcountries")
    suspend fun getBillingCountries(
        @Path("storeName") storeName: String?, @Query("channel") channel: String?
    ): Response<CountryList>

}
