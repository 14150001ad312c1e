/*
 * Fetches addresses and predictive suggestions from the address service, tagging each request with
 * the store and channel names from fascia config. Each method checks connectivity first, then
 * calls the service on the IO dispatcher and turns the response into a Result. A non-empty
 * successful body becomes Success, an empty successful body becomes a NoAddressesFoundException
 * error, and any other response becomes an AddressException error. Exceptions raised inside the
 * try are returned as Result.Error instead of propagating.
 */
package com.vallario.data.repositories.address

import com.vallario.data.api.services.AddressService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.PredictAddress
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.address.AddressException
import com.vallario.domain.exception.address.NoAddressesFoundException
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressDataSourceDefault
constructor(
    private val addressService: AddressService,
    private val networkStatus: NetworkStatus,
    private val fasciaConfigRepository: FasciaConfigRepository
) : AddressDataSource {
    override suspend fun getAddressesByPostCode(postCode: String): Result<List<Address>> {
        try {
            // When offline, this returns before any dispatcher switch or service call, so no
            // request is made and the caller gets NoNetworkException.
            if (!networkStatus.isOnline()) return Result.Error(NoNetworkException())
            // The store and channel names are read inside this IO block, so those config lookups
            // run on the same dispatcher as the request.
            return withContext(Dispatchers.IO) {
                val response =
                    addressService.getAddressesByPostcode(
                        storeName = fasciaConfigRepository.getStoreName(),
                        postcode = postCode,
                        channel = fasciaConfigRepository.getChannelName()
                    )
                // For example, a successful response with three addresses gives Success with those
                // three, while a successful response with an empty list falls to the next branch.
                if (response.isSuccessful && response.body()?.size!! > 0) {
                    Result.Success(response.body()!!)
                } else if (response.isSuccessful && response.body()?.size!! <= 0) {
                    Result.Error(NoAddressesFoundException())
                }
                else {
                    // Any unsuccessful response ends here whatever its body holds, because the
                    // body is not read in this branch.
                    Result.Error(AddressException())
                }
            }
        } catch (ex: Exception) {
            // The caught exception itself becomes the error, so service or config failures reach
            // callers as a Result rather than being thrown.
            return Result.Error(ex)
        }
    }

    override suspend fun getPredictiveAddressesById(locale: String, id: String): Result<List<PredictAddress>> {
        try {
            if (!networkStatus.isOnline()) return Result.Error(NoNetworkException())
            return withContext(Dispatchers.IO) {
                // The caller's locale is sent as locale and its id as retrieve; the store name
                // comes from fascia config.
                val response =
                    addressService.getPredictiveAddressById(
                        storeName = fasciaConfigRepository.getStoreName(),
                        channel = fasciaConfigRepository.getChannelName(),
                        retrieve = id,
                        locale = locale
                    )
                // This uses the same mapping as the postcode lookup: a non-empty list is Success,
                // an empty list is NoAddressesFoundException, and an unsuccessful response is
                // AddressException.
                if (response.isSuccessful && response.body()?.size!! > 0) {
                    Result.Success(response.body()!!)
                } else if (response.isSuccessful && response.body()?.size!! <= 0) {
                    Result.Error(NoAddressesFoundException())
                }
                else {
                    Result.Error(AddressException())
                }
            }
        } catch (ex: Exception) {
            return Result.Error(ex)
        }
    }

    override suspend fun getPredictiveAddressesByQuery(
        locale: String,
        query: String,
        id: String?
    ): Result<List<PredictAddress>> {
        try {
            if (!networkStatus.isOnline()) return Result.Error(NoNetworkException())
            return withContext(Dispatchers.IO) {
                // The id argument is sent as lastId and may be null.
                val response =
                    addressService.getPredictiveAddressesByQuery(
                        storeName = fasciaConfigRepository.getStoreName(),
                        channel = fasciaConfigRepository.getChannelName(),
                        query = query,
                        lastId = id,
                        locale = locale
                    )
                if (response.isSuccessful && response.body()?.size!! > 0) {
                    Result.Success(response.body()!!)
                } else if (response.isSuccessful && response.body()?.size!! <= 0) {
                    Result.Error(NoAddressesFoundException())
                }
                else {
                    // An unsuccessful query response maps here even if it carries a body.
                    Result.Error(AddressException())
                }
            }
        } catch (ex: Exception) {
            return Result.Error(ex)
        }
    }
}
