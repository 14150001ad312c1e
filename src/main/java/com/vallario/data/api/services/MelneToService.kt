package com.vallario.data.api.services

import com.vallario.domain.entities.melneto.BasketVisit
import com.vallario.domain.entities.melneto.CategoryVisit
import com.vallario.domain.entities.melneto.OrderConversion
import com.vallario.domain.entities.melneto.ProductVisit
import com.vallario.domain.entities.melneto.MelneToResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The key is part of the URL path on every call, so it appears wherever request URLs are logged.
 * It is percent-encoded, and a null value would make Retrofit throw. All four events return the
 * same MelneToResponse type.
 */
interface MelneToService {

    @POST("/api/v2/key/{key}/basket/visit")
    suspend fun createBasketVisit(
        @Path("key") key: String,
        @Body basketVisit: BasketVisit
    ): Response<MelneToResponse>

    @POST("/api/v2/key/{key}/category/visit")
    suspend fun createCategoryVisit(
        @Path("key") key: String,
        @Body CategoryVisit: CategoryVisit
    ): Response<MelneToResponse>

    @POST("/api/v2/key/{key}/conversion/order")
    suspend fun createOrderConversion(
        @Path("key") key: String,
        @Body orderConversion: OrderConversion
    ): Response<MelneToResponse>

    @POST("/api/v2/key/{key}/product/visit")
    suspend fun createProductVisit(
        @Path("key") key: String,
        @Body body: ProductVisit
    ): Response<MelneToResponse>
}
