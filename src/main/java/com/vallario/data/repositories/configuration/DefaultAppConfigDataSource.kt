/*
 * Fetches configuration items and version-update data over the network and turns every outcome
 * into a Result. Each call checks connectivity first, then runs the service request on the IO
 * dispatcher with the store name and channel from the fascia repository. A success with a body
 * becomes Success, and a missing body or failed status becomes ConfigurationException. For the
 * version check, a failed status instead has its error body parsed to pick between a closed store
 * and no update needed.
 */
package com.vallario.data.repositories.configuration

import com.google.gson.Gson
import com.vallario.data.api.services.ConfigurationService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.ConfigurationsItem
import com.vallario.domain.entities.config.version.VersionUpdate
import com.vallario.domain.entities.config.version.VersionUpdateError
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.configuration.ConfigurationException
import com.vallario.domain.exception.configuration.NoUpdateNeededException
import com.vallario.domain.exception.configuration.StoreClosedException
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultAppConfigDataSource(
    val configurationService: ConfigurationService,
    val fasciaConfigRepository: FasciaConfigRepository,
    val networkStatus: NetworkStatus
) : AppConfigDataSource {

    override suspend fun getConfigurations(): Result<List<ConfigurationsItem>> {
        // When offline, the call returns here, so no IO dispatch or service request happens.
        if (!networkStatus.isOnline()) return Result.Error(NoNetworkException())

        return try {
            withContext(Dispatchers.IO) {
                // getStoreName() must be non-null here; a null throws inside the try and comes
                // back as Result.Error.
                val configurationsResponse = configurationService.getAppConfiguration(
                    storeName = fasciaConfigRepository.getStoreName()!!,
                    channel = fasciaConfigRepository.getChannelName(),
                )

                when {
                    configurationsResponse.isSuccessful -> {
                        val responseBody = configurationsResponse.body()
                        // Null entries in the body are dropped, so a body of [a, null, b] yields
                        // Success([a, b]).
                        if (responseBody != null) Result.Success(responseBody.filterNotNull())
                        else Result.Error(ConfigurationException())
                    }
                    else -> Result.Error(ConfigurationException())
                }
            }
        } catch (e: Exception) {
            // Any exception raised in the block is returned as Error instead of propagating,
            // including those from the non-null assertions or the service call.
            Result.Error(e)
        }
    }

    override suspend fun getVersionUpdate(currentVersionName: String): Result<VersionUpdate> {
        if (!networkStatus.isOnline()) return Result.Error(NoNetworkException())

        return try {
            withContext(Dispatchers.IO) {
                // A null response from getLatestVersion also throws here and ends up as
                // Result.Error through the catch below.
                val configurationsResponse = configurationService.getLatestVersion(
                    storeName = fasciaConfigRepository.getStoreName()!!,
                    version = currentVersionName,
                    channel = fasciaConfigRepository.getChannelName(),
                )!!

                when {
                    configurationsResponse.isSuccessful -> {
                        val responseBody = configurationsResponse.body()
                        if (responseBody != null) Result.Success(responseBody)
                        else Result.Error(ConfigurationException())
                    }
                    else -> {
                        // The error body tells a closed store apart from "no update needed"
                        val errorBody = configurationsResponse.errorBody()!!.string()
                        val errorMessage = Gson().fromJson(errorBody, VersionUpdateError::class.java)
                        // Only an exact match with STORE_DISABLED gives StoreClosedException; any
                        // other text, even "store disabled." in lower case, maps to
                        // NoUpdateNeededException.
                        val errorType =
                            if (STORE_DISABLED == errorMessage.error.message) StoreClosedException()
                            else NoUpdateNeededException()
                        Result.Error(errorType)
                    }
                }
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    companion object {
        private const val STORE_DISABLED = "Store disabled."
    }
}
