/*
 * Fetches store lists and single-store details from the store locator service and turns each HTTP
 * outcome into a Result. Each public method builds a string query map holding the channel name
 * from the fascia config. It then, on the injected dispatcher, checks connectivity, calls the
 * service with the store name and maps the response. All four methods share one outcome order:
 * offline gives NoNetworkException before any request, a non-successful response gives
 * StoresException, a successful response with a null body gives a not-found exception, and any
 * thrown exception is printed and becomes UnKnownException.
 */
package com.vallario.data.repositories.stores

import com.vallario.data.api.services.StoreLocatorService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.store.Stores
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.stores.NoStoreDetailsFoundException
import com.vallario.domain.exception.stores.NoStoresListFoundException
import com.vallario.domain.exception.stores.StoresException
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoresDataSourceDefault(
    private val networkStatus: NetworkStatus,
    private val storeLocatorService: StoreLocatorService,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : StoresDataSource {

    /**
     * Query parameter names and fixed values sent to the service; the map holds only strings, so
     * numbers and booleans are converted with toString.
     */
    companion object {
        private const val FROM_KEY = "from"
        private const val SUMMARY_KEY = "summary"
        private const val TITLE_CASE_KEY = "titlecase"
        private const val CHANNEL_KEY = "channel"
        private const val QUERY_KEY = "query"
        private const val EXPAND_KEY = "expand"

        private const val TITLE_CASE_VALUE = "country"
        private const val EXPAND_MEDIA_CONTENTS = "storeLocationMediaContents"
    }

    override suspend fun getAllStores(): Result<Stores> {
        // The map is built before withContext, so getChannelName runs on the caller's context, and
        // any exception it throws escapes the try below and reaches the caller.
        var listOfValues = hashMapOf<String, String>()
        // These are sent as the literal strings "0" and "true".
        listOfValues[FROM_KEY] = 0.toString()
        listOfValues[SUMMARY_KEY] = true.toString()
        listOfValues[TITLE_CASE_KEY] = TITLE_CASE_VALUE
        listOfValues[CHANNEL_KEY] = fasciaConfigRepository.getChannelName()
        listOfValues[EXPAND_KEY] = EXPAND_MEDIA_CONTENTS
        // Request and response handling run on the dispatcher, and the last expression of the try
        // or catch block becomes the value returned from withContext.
        return withContext(dispatcher) {
            try {
                // Checked first, so no request is made while offline; return@withContext leaves
                // only the lambda, and this error becomes the method's result.
                if (!networkStatus.isOnline())
                    return@withContext Result.Error(NoNetworkException())
                val response = storeLocatorService.getAllStores(
                    fasciaConfigRepository.getStoreName(),
                    listOfValues
                )
                // A non-2xx status becomes StoresException whatever the body holds; only a 2xx
                // with a non-null body counts as success.
                if (response.isSuccessful) {
                    val storeLocations = response.body()
                    if (storeLocations != null) {
                        Result.Success(storeLocations)
                    } else {
                        Result.Error(NoStoresListFoundException())
                    }
                } else {
                    Result.Error(StoresException())
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Result.Error(UnKnownException())
            }
        }
    }

    override suspend fun getSearchStores(query: String): Result<Stores> {
        var listOfValues = hashMapOf<String, String>()
        // An empty query leaves the key out, so the request then carries only the channel
        // parameter.
        if (query.isNotEmpty()) {
            listOfValues[QUERY_KEY] = query
        }

        listOfValues[CHANNEL_KEY] = fasciaConfigRepository.getChannelName()
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline())
                    return@withContext Result.Error(NoNetworkException())
                val response = storeLocatorService.getStoresBySearch(
                    fasciaConfigRepository.getStoreName(),
                    listOfValues
                )
                if (response.isSuccessful) {
                    val storeLocations = response.body()
                    if (storeLocations != null) {
                        Result.Success(storeLocations)
                    } else {
                        Result.Error(NoStoresListFoundException())
                    }
                } else {
                    Result.Error(StoresException())
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Result.Error(UnKnownException())
            }
        }
    }

    /**
     * Same flow for one store addressed by storeId, sending only channel and expand; a 2xx with a
     * null body maps to NoStoreDetailsFoundException.
     */
    override suspend fun getStoreDetails(storeId: String): Result<StoreDetails> {
        var listOfValues = hashMapOf<String, String>()
        listOfValues[CHANNEL_KEY] = fasciaConfigRepository.getChannelName()
        listOfValues[EXPAND_KEY] = EXPAND_MEDIA_CONTENTS

        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline())
                    return@withContext Result.Error(NoNetworkException())
                val response = storeLocatorService.getStoreDetails(
                    fasciaConfigRepository.getStoreName(),
                    storeId,
                    listOfValues
                )
                if (response.isSuccessful) {
                    val storeDetails = response.body()
                    if (storeDetails != null) {
                        Result.Success(storeDetails)
                    } else {
                        Result.Error(NoStoreDetailsFoundException())
                    }
                } else {
                    Result.Error(StoresException())
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                Result.Error(UnKnownException())
            }
        }
    }

    /**
     * Same as getStoreDetails except that the store is looked up by clientId through a separate
     * service call.
     */
    override suspend fun getStoreDetailsByClientID(clientId: String): Result<StoreDetails> {
        var listOfValues: MutableMap<String, String> = hashMapOf()
        listOfValues[CHANNEL_KEY] = fasciaConfigRepository.getChannelName()
        listOfValues[EXPAND_KEY] = EXPAND_MEDIA_CONTENTS

        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline())
                    return@withContext Result.Error(NoNetworkException())
                val response = storeLocatorService.getStoreDetailsByClientID(
                    fasciaConfigRepository.getStoreName(),
                    clientId,
                    listOfValues
                )
                if (response.isSuccessful) {
                    val storeDetails = response.body()
                    if (storeDetails != null) {
                        Result.Success(storeDetails)
                    } else {
                        Result.Error(NoStoreDetailsFoundException())
                    }
                } else {
                    Result.Error(StoresException())
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                Result.Error(UnKnownException())
            }
        }
    }
}
