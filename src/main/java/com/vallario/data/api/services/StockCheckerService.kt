/*
 * Finds nearby stores that hold stock of a product, either from town or postcode text or from
 * coordinates. Both methods call the same stockchecker URL and differ only in the query names,
 * location versus lat and lon, which are passed as strings so the caller chooses their format.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.stockchecker.LocalStockData

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StockCheckerService {
    @GET("/stores/{storeName}/products/{plu}/stockchecker")
    suspend fun getLocalStoresByTownOrPostCode(
        @Path("storeName") storeName: String,
        @Path("plu") productPlu: String,
        @Query("location") postCode: String,
        @Query("limit") storeLimit: Int,
        @Query("channel") channel: String
    ): Response<LocalStockData>

    @GET("/stores/{storeName}/products/{plu}/stockchecker")
    suspend fun getLocalStoresByLocation(
        @Path("storeName") storeName: String,
        @Path("plu") productPlu: String,
        @Query("lat") latitude: String,
        @Query("lon") longitude: String,
        @Query("limit") storeLimit: Int,
        @Query("channel") channel: String
    ): Response<LocalStockData>
}
