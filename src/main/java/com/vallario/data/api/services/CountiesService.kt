/*
 * Fetches the store's address counties; unlike its sibling services, it sends no channel
 * parameter.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.counties.County
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CountiesService {

    @GET("/stores/{storeName}/counties")
    suspend fun getAddressCounties(
        @Path("storeName") storeName: String
    ): Response<List<County?>?>
}
