/*
 * Runs a live search by placing the store name and the query text as the two path segments of a
 * GET, and decodes the reply as a LiveSearchResult.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.livesearch.LiveSearchResult

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface LiveSearchService {

    @GET("/{storeName}/{query}")
    suspend fun getLiveSearch(
        @Path("storeName") storeName: String?,
        @Path("query") query: String?,
    ): Response<LiveSearchResult>



}
