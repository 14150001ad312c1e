/*
 * Fetches inspiration data for a page over the network on the injected dispatcher and turns every
 * outcome into a Result. Both fetch methods follow the same path. If the device is offline, they
 * stop with NoNetworkException. Otherwise they read the store name from the fascia config, build a
 * query map of channel plus expand, and call the service. Only a successful response with a
 * non-null body becomes Success.
 */
package com.vallario.data.repositories.getthelook

import com.vallario.data.api.services.GetTheLookService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.getthelook.GetTheLookParent
import com.vallario.domain.entities.getthelook.Inspiration
import com.vallario.domain.exception.GetInspirationCollectionFailed
import com.vallario.domain.exception.GetInspirationFailed
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetTheLookDataSourceDefault(
    private val networkStatus: NetworkStatus,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val getTheLookService: GetTheLookService,
    private val dispatcher: CoroutineDispatcher,
) : GetTheLookDataSource {
    /**
     * Builds a new map on each request, so the channel name is read from the config at call time
     * rather than kept.
     */
    private fun getHashMapPayloadData(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap[CHANNEL_KEY] = fasciaConfigRepository.getChannelName()
        hashMap[EXPAND_KEY] = EXPAND_VALUE
        return hashMap
    }

    override suspend fun getInspiration(pageID: String): Result<Inspiration> {
        return withContext(dispatcher) {
            try {
                // The offline check sits inside the try, so an exception thrown by isOnline itself
                // also ends up as UnKnownException.
                if (!networkStatus.isOnline()) {
                    return@withContext Result.Error(NoNetworkException())
                }

                val storeName = fasciaConfigRepository.getStoreName()
                val payloadHashMap = getHashMapPayloadData()

                val response = getTheLookService.getInspiration(storeName, pageID, payloadHashMap)

                // A successful status with a null body is treated the same as a failed status:
                // both yield GetInspirationFailed.
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        Result.Error(GetInspirationFailed())
                    }

                } else {
                    Result.Error(GetInspirationFailed())
                }

            } catch (e: Exception) {
                // Any exception from the config lookups or the service call is printed and
                // reported as UnKnownException; the original exception is not carried in the
                // Result.
                e.printStackTrace()
                Result.Error(UnKnownException())
            }
        }
    }

    /**
     * Same flow as getInspiration, but failures map to GetInspirationCollectionFailed; this method
     * does no caching itself, and GetTheLookRepositoryDefault stores its successes.
     */
    override suspend fun getInspirationCollection(pageID: String): Result<GetTheLookParent> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) {
                    return@withContext Result.Error(NoNetworkException())
                }

                val storeName = fasciaConfigRepository.getStoreName()
                val payloadHashMap = getHashMapPayloadData()
                val response =
                    getTheLookService.getInspirationCollection(storeName, pageID, payloadHashMap)

                if (response.isSuccessful) {
                    val parent = response.body()

                    if (parent != null) {
                        Result.Success(parent)
                    } else {
                        Result.Error(GetInspirationCollectionFailed())
                    }

                } else {
                    Result.Error(GetInspirationCollectionFailed())
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Result.Error(UnKnownException())
            }
        }
    }

    companion object {
        private const val CHANNEL_KEY = "channel"
        private const val EXPAND_KEY = "expand"
        /**
         * Sent as one comma-separated value under the expand key.
         */
        private const val EXPAND_VALUE = "inspirations,taggedImage,products"
    }
}
