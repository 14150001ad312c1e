/*
 * Fetches home-screen content from a four-segment path. Because the path has no leading slash, it
 * is resolved under the base URL's own path.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.home.HomeContent

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface HomeContentService {

    /**
     * FASCIA is marked encoded, so a slash in its value yields extra path segments. The other
     * three values have reserved characters escaped, so a slash there becomes %2F.
     */
    @GET("getContent/apps/{FASCIA}/{TARGET}/{COUNTRY_CODE}/{ENVIRONMENT}")
    suspend fun getHomeContent(
        @Path(value = "FASCIA", encoded = true) fascia: String,
        @Path("TARGET") target: String,
        @Path("COUNTRY_CODE") countryCode : String,
        @Path("ENVIRONMENT") env: String
    ): Response<HomeContent>

}
