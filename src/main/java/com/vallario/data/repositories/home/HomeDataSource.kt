/*
 * Contract for loading home-screen content, either the regular content or a fallback variant that
 * also takes a target JSON string.
 */
package com.vallario.data.repositories.home

import com.vallario.domain.common.Result
import com.vallario.domain.entities.home.AmazonHomeContent
import com.vallario.domain.entities.home.HomeContent

interface HomeDataSource {

    suspend fun getAmazonFallBackContent(target: String, environment: String,targetJson : String) : Result<AmazonHomeContent>
    suspend fun getHomeContent(target: String, environment: String): Result<HomeContent>
}
