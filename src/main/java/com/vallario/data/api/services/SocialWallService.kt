/*
 * Fetches a social wall story by ID with extra query options, and because its path has no leading
 * slash it resolves under the base URL's own path.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.socialwall.SocialWall

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface SocialWallService {
    @GET("campaigns/social-wall-app/stories/{storyid}")
    suspend fun getSocialWall(
        @Path("storyid") socialWallStoryID: String,
        @QueryMap optionsHashMap: Map<String, String>,
    ): Response<SocialWall>
}
