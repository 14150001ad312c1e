/*
 * Fetches local stock for a product from the stock checker service, either near a
 * latitude/longitude pair or near a town or postcode, and folds each outcome into a Result. Both
 * methods follow the same path on the injected dispatcher: check connectivity, read the store and
 * channel names from the fascia configuration, call the service, then map the response. Being
 * offline, getting an unsuccessful response, getting an empty body and any Exception thrown inside
 * the block each become a distinct Result.Error.
 */
package com.vallario.data.repositories.stockchecker

import com.vallario.data.api.services.StockCheckerService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.stockchecker.LocalStockData
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.stockchecker.LocalStockException
import com.vallario.domain.exception.stockchecker.NoLocalStockFound
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class StockCheckerDataSourceDefault(
    private val networkStatus: NetworkStatus,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val stockCheckerService: StockCheckerService,
    private val dispatcher: CoroutineDispatcher,
) : StockCheckerDataSource {

    override suspend fun getLocalStoresByLocation(
        plu: String,
        latitude: String,
        longitude: String,
        limit: Int,
    ): Result<LocalStockData> {
        // Runs the whole check-and-call sequence on the injected dispatcher rather than in the
        // caller's coroutine context.
        return withContext(dispatcher) {
            try {
                // Connectivity is checked first, so when offline the method returns
                // NoNetworkException without reading the configuration or calling the service.
                when (!networkStatus.isOnline()) {
                    true -> Result.Error(NoNetworkException())
                    else -> {
                        // Store and channel names are read from the fascia configuration on every
                        // call rather than supplied by the caller, and a failure while reading
                        // them falls into the catch below.
                        val storeName = fasciaConfigRepository.getStoreName()
                        val channelName = fasciaConfigRepository.getChannelName()

                        val response = stockCheckerService.getLocalStoresByLocation(
                            storeName = storeName,
                            productPlu = plu,
                            latitude = latitude,
                            longitude = longitude,
                            storeLimit = limit,
                            channel = channelName,
                        )

                        // A successful response with a null body is reported as NoLocalStockFound,
                        // while any unsuccessful response becomes LocalStockException whatever its
                        // body holds.
                        when {
                            response.isSuccessful() -> {
                                val data = response.body()
                                if (data != null) {
                                    Result.Success(data)
                                } else {
                                    Result.Error(NoLocalStockFound())
                                }
                            }

                            else -> {
                                Result.Error(LocalStockException())
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any Exception from the configuration reads, the service call or the response
                // handling is printed and replaced by UnKnownException, so the original cause is
                // not passed to the caller.
                ex.printStackTrace()

                Result.Error(UnKnownException())
            }
        }
    }

    /**
     * Uses the same sequence and error mapping as getLocalStoresByLocation, except that the
     * service is queried by postCode instead of coordinates.
     */
    override suspend fun getLocalStoresByTownOrPostCode(
        plu: String,
        postCode: String,
        limit: Int,
    ): Result<LocalStockData> {
        return withContext(dispatcher) {
            try {
                when (!networkStatus.isOnline()) {
                    true -> Result.Error(NoNetworkException())
                    else -> {
                        val storeName = fasciaConfigRepository.getStoreName()
                        val channelName = fasciaConfigRepository.getChannelName()

                        val response = stockCheckerService.getLocalStoresByTownOrPostCode(
                            storeName = storeName,
                            productPlu = plu,
                            postCode = postCode,
                            storeLimit = limit,
                            channel = channelName,
                        )

                        when {
                            response.isSuccessful() -> {
                                val data = response.body()
                                if (data != null) {
                                    Result.Success(data)
                                } else {
                                    Result.Error(NoLocalStockFound())
                                }
                            }

                            else -> {
                                Result.Error(LocalStockException())
                            }
                        }
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()

                Result.Error(UnKnownException())
            }
        }
    }
}
