/*
 * Fetches trending searches for a store. A null storeName makes Retrofit throw, while a null
 * channel just leaves that query parameter out.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.livesearch.TrendingList

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TrendingSearchService {
    @GET("/stores/{storeName}/trendingsearches")
    suspend fun getTrendingItems(
        @Path("storeName") storeName: String?,
        @Query("channel") channel: String?
    ): Response<TrendingList>
}
