/*
 * Performs the try-on request network calls on the given dispatcher, which is IO unless
 * overridden. Each method checks connectivity first, then reads the store name from fascia config
 * and calls TryOnRequestService. The HTTP response is mapped to a Result, where an empty body or a
 * failed status becomes a domain exception. Any thrown exception is logged and reported as
 * UnKnownException, so callers only ever receive Result values.
 */
package com.vallario.data.repositories.tryonrequest

import com.vallario.data.api.services.TryOnRequestService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.tryonrequest.TryOnRequests
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.tryonrequest.FailedToAddTryOnRequestException
import com.vallario.domain.exception.tryonrequest.NoTryOnRequestFound
import com.vallario.domain.repositories.FasciaConfigRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TryOnRequestDataSourceDefault(
        private val networkStatus: NetworkStatus,
        private val tryOnRequestService: TryOnRequestService,
        private val fasciaConfigRepository: FasciaConfigRepository,
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : TryOnRequestDataSource {

    companion object {
        private const val FOSSKU = "fossku"
        private const val STORE_LOCATION_ID = "storeLocationID"
        private const val USER_ID = "userID"
    }

    override suspend fun addTryonRequest(
            sku: String,
            fosSku: String,
            storeLocationId: String,
            customerUuid: String
    ): Result<TryOnRequests> {

        // fosSku, customer id and store location go in as option entries, while sku and store name
        // are passed to the service as separate arguments.
        val options = HashMap<String, String>().apply {
            put(FOSSKU, fosSku)

            put(USER_ID, customerUuid)

            put(STORE_LOCATION_ID, storeLocationId)
        }

        return withContext(dispatcher) {
            try {
                // When offline, NoNetworkException is returned before any config lookup or request
                // is made.
                if (!networkStatus.isOnline()) {
                    return@withContext Result.Error(NoNetworkException())
                }

                // A null store name throws here and ends in the catch below as UnKnownException,
                // not as an add failure.
                val storeName = fasciaConfigRepository.getStoreName()!!
                val tryOnRequests = tryOnRequestService.addTryonRequest(storeName, sku, options)
                return@withContext tryOnRequests.let { response ->
                    if (response.isSuccessful) {
                        // A successful status with no body gets the same add-failure error as a
                        // failed status.
                        response.body()?.let { data ->
                            Result.Success(data)
                        } ?: Result.Error(FailedToAddTryOnRequestException())
                    } else {
                        Result.Error(FailedToAddTryOnRequestException())
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.Error(UnKnownException())
            }
        }
    }

    override suspend fun getTryonRequestsForUser(
            storeLocationId: String?,
            customerUuid: String?
    ): Result<TryOnRequests> {

        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) {
                    return@withContext Result.Error(NoNetworkException())
                }

                val storeName = fasciaConfigRepository.getStoreName()!!

                // A null location or customer id throws at these assertions, so a null argument
                // yields UnKnownException rather than NoTryOnRequestFound.
                val tryOnRequests = tryOnRequestService.getTryonRequests(
                        storeName,
                        storeLocationId!!,
                        customerUuid!!,
                )

                return@withContext tryOnRequests.let { response ->
                    if (response.isSuccessful) {
                        // Unlike the add path, an empty successful body means no requests were
                        // found, and a failed status maps to UnKnownException.
                        response.body()?.let { data ->
                            Result.Success(data)
                        } ?: Result.Error(NoTryOnRequestFound())
                    } else {
                        Result.Error(UnKnownException())
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.Error(UnKnownException())
            }
        }
    }
}
