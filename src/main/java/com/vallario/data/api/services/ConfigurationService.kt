/*
 * Declares Retrofit calls for the store's device configuration list and for update information
 * about a given app version.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.config.ConfigurationsItem
import com.vallario.domain.entities.config.version.VersionUpdate
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ConfigurationService {

    /**
     * Both the list and its items are nullable, so callers must handle absent entries.
     */
    @GET("/stores/{storeName}/deviceConfigurations")
    suspend fun getAppConfiguration(
        @Path("storeName") storeName: String,
        @Query("channel") channel: String
    ): Response<List<ConfigurationsItem?>?>

    @GET("/stores/{storeName}/updates")
    suspend fun getLatestVersion(
        @Path("storeName") storeName: String,
        @Query("version") version: String,
        @Query("channel") channel: String,
    ): Response<VersionUpdate?>?
}
