package com.vallario.data.api.services

import com.vallario.domain.entities.home.AmazonHomeContent
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Amazon home content services interface
 *
 */
interface AmazonHomeContentService {
    /**
     * Get amazon content fallback for home
     */
    @GET("apps/{FASCIA}/{TARGET}/content/{ENVIRONMENT}/{COUNTRY_CODE}/{TARGET_JSON}")
    suspend fun getFallBackHomeContent(
        @Path(value = "FASCIA", encoded = true) fascia: String,
        @Path("TARGET") target: String,
        @Path("COUNTRY_CODE") countryCode: String,
        @Path("ENVIRONMENT") environment: String,
        @Path("TARGET_JSON") target_json: String
    ): Response<AmazonHomeContent>

}
