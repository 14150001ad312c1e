/*
 * Loads home-screen content from two remote services: the regular home content service and a
 * fallback service that also accepts a target JSON string. Both methods follow the same path on
 * the given dispatcher. Each checks connectivity, reads the app name and country code from the
 * fascia config, calls its service with the caller's target and environment, and wraps the outcome
 * in Result. A response with a body becomes Success. An empty body or a failed status gives
 * FailedToFetchHomeContent, being offline gives NoNetworkException, and any thrown exception gives
 * UnKnownException.
 */
package com.vallario.data.repositories.home

import com.vallario.data.api.services.AmazonHomeContentService
import com.vallario.data.api.services.HomeContentService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.home.AmazonHomeContent
import com.vallario.domain.entities.home.HomeContent
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.home.FailedToFetchHomeContent
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class HomeDataSourceDefault(

    private var homeContentService: HomeContentService,

    private var amazonHomeContentService: AmazonHomeContentService,

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,

    private val networkStatus: NetworkStatus,

    private val fasciaConfigRepository: FasciaConfigRepository
) : HomeDataSource {

    override suspend fun getAmazonFallBackContent(
        target: String,
        environment: String,
        targetJson: String
    ) : Result<AmazonHomeContent> {

        return withContext(dispatcher) {
            try {

                if (networkStatus.isOnline()) {

                    // A missing app name is sent as an empty string instead of stopping the
                    // request.
                    val app = fasciaConfigRepository.appNameForContentEditor ?: ""

                    // The country code is lowercased, so "GB" is sent as "gb". A null code is sent
                    // as an empty string.
                    val country = fasciaConfigRepository.getCountryCode()?.lowercase(Locale.getDefault()) ?: ""

                    val response = amazonHomeContentService.getFallBackHomeContent(
                        app, target, country, environment, targetJson
                    )

                    return@withContext if (response.isSuccessful) {

                        // An empty body and a failed status both map to FailedToFetchHomeContent,
                        // so callers cannot tell them apart.
                        response.body()?.let {
                            Result.Success(it)
                        } ?: Result.Error(FailedToFetchHomeContent())

                    } else {
                        Result.Error(FailedToFetchHomeContent())
                    }

                } else {
                    Result.Error(NoNetworkException())
                }


            } catch (e: Exception) {
                e.printStackTrace()
                Result.Error(UnKnownException())
            }
        }

    }

    override suspend fun getHomeContent(
        target: String,
        environment: String,
    ): Result<HomeContent> {

        return withContext(dispatcher) {
            try {

                if (networkStatus.isOnline()) {

                    val app = fasciaConfigRepository.appNameForContentEditor ?: ""

                    // The app name and country are derived the same way as in the fallback call.
                    // The two methods differ only in the service they call and in targetJson.
                    val country = fasciaConfigRepository.getCountryCode()?.lowercase(Locale.getDefault()) ?: ""

                    val response =
                        homeContentService.getHomeContent(app, target, country, environment)

                    return@withContext if (response.isSuccessful) {

                        response.body()?.let {
                            Result.Success(it)
                        } ?: Result.Error(FailedToFetchHomeContent())

                    } else {
                        Result.Error(FailedToFetchHomeContent())
                    }

                } else {
                    Result.Error(NoNetworkException())
                }


            } catch (e: Exception) {
                // Any exception from the config lookup or the service call becomes
                // UnKnownException.
                e.printStackTrace()
                Result.Error(UnKnownException())
            }
        }
    }
}
