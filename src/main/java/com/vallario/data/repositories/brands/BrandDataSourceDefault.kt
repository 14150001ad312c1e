package com.vallario.data.repositories.brands

import com.vallario.data.api.services.BrandsListService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.brands.Brand
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.brands.FailedToFetchBrands
import com.vallario.domain.exception.brands.NoBrandsFoundException
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * BrandDataSourceDefault is the concrete implementation of the [BrandDataSource].
 * It handles communication with the remote API to retrieve brand information,
 * manages error handling, and checks network status before attempting to make the request.
 *
 * @param brandsListService Service to interact with the network API for brand listings.
 * @param networkStatus A utility class to check network connectivity.
 * @param fasciaConfigRepository Repository for getting configuration details such as channel names.
 * @param dispatcher Coroutine dispatcher to manage threading for background tasks.
 */
class BrandDataSourceDefault(
    private var brandsListService: BrandsListService,
    private val networkStatus: NetworkStatus,
    private var fasciaConfigRepository: FasciaConfigRepository,
    private val dispatcher: CoroutineDispatcher,
) : BrandDataSource {

    /**
     * Fetches a list of brands from the remote service.
     * Handles network errors, missing brands, and general exceptions.
     *
     * @return [Result] containing a [List] of [Brand] on success, or an error result.
     */
    override suspend fun getBrandList(): Result<List<Brand>> {
        // The whole request runs on the injected dispatcher. The block yields null only from the
        // catch below, and the elvis at the end turns that null into UnKnownException.
        return withContext(dispatcher) {
            try {
                // Error handling for lack of network connectivity.
                if (!networkStatus.isOnline()) {
                    // This is checked before the channel lookup, so no config or service call is
                    // made while offline.
                    return@withContext Result.Error(NoNetworkException())
                }

                // Get the channel name for the API request
                val channelName = fasciaConfigRepository.getChannelName()

                // Execute the API request to get brands
                val data = brandsListService.getBrandsList(channelName)
                // A non-successful HTTP response skips this branch and falls through to the
                // FailedToFetchBrands result below.
                if (data.isSuccessful) {
                    // A successful response with no body is also reported as FailedToFetchBrands.
                    data.body()?.let { brandList ->
                        // Error handling if no brands are returned
                        return@withContext if (!brandList.brands.isNullOrEmpty()) {
                            // The isNullOrEmpty check above guards the !!. A null or empty brands
                            // list becomes NoBrandsFoundException, so a successful result never
                            // holds an empty list.
                            Result.Success(brandList.brands!!)
                        } else {
                            Result.Error(NoBrandsFoundException())
                        }
                    } ?: return@withContext Result.Error(FailedToFetchBrands())
                }
                Result.Error(FailedToFetchBrands())
            } catch (e: Exception) {
                // Any exception from the network check, the channel lookup or the service call is
                // printed here. Returning null maps it to UnKnownException.
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }
}
