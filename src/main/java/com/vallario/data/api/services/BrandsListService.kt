/*
 * Fetches the brand list for a channel; the path without a leading slash resolves relative to the
 * base URL's path.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.brands.BrandList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BrandsListService {

    @GET("brands")
    suspend fun getBrandsList(
        @Query("channel") channel: String
    ): Response<BrandList>

}
