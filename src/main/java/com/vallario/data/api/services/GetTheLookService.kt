/*
 * Fetches an inspiration page or an inspiration collection for a store by page id, and sends each
 * entry of the caller's map as a query parameter.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.getthelook.GetTheLookParent
import com.vallario.domain.entities.getthelook.Inspiration

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface GetTheLookService {
    /**
     * Each map entry becomes one key=value query pair, in the HashMap's iteration order. Retrofit
     * rejects a null key or value in a QueryMap with an IllegalArgumentException.
     */
    @GET("/stores/{storeName}/inspirations/{pageID}")
    suspend fun getInspiration(
        @Path("storeName") storeName: String,
        @Path("pageID") pageID: String,
        @QueryMap query:HashMap<String,String>
    ): Response<Inspiration>

    @GET("/stores/{storeName}/inspirationcollections/{pageID}")
    suspend fun getInspirationCollection(
        @Path("storeName") storeName: String,
        @Path("pageID") pageID: String,
        @QueryMap query:HashMap<String,String>
    ): Response<GetTheLookParent>
}
