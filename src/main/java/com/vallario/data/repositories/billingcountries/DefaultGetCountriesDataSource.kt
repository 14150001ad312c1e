/*
 * Fetches billing and delivery country lists from CountriesService and turns every outcome into a
 * Result. Each call runs on the injected dispatcher and checks connectivity first. It then
 * switches to Dispatchers.IO for the request, passing the store and channel names from
 * FasciaConfigRepository. A successful response with at least one country becomes Success. An
 * empty list, a failed HTTP status, no network or a thrown exception each become a distinct Error.
 */
package com.vallario.data.repositories.billingcountries

import com.vallario.data.api.services.CountriesService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.billingcountries.CountryList
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.billingcountries.BillingCountriesException
import com.vallario.domain.exception.billingcountries.NoCountriesFoundException
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultGetCountriesDataSource(
    private val networkStatus: NetworkStatus,
    val service: CountriesService,
    val fasciaConfigRepository: FasciaConfigRepository,
    private val dispatcher: CoroutineDispatcher
) : CountriesDataSource {

    /**
     * Any exception inside the block yields null, which the trailing elvis turns into
     * UnKnownException, so this method returns an Error instead of throwing.
     */
    override suspend fun getBillingCountries(): Result<CountryList>  =
        withContext(dispatcher){
            try {
                // Being offline is reported before any request is made.
                return@withContext if(!networkStatus.isOnline())
                    Result.Error(NoNetworkException())
                else
                    withContext(Dispatchers.IO){
                        val response = service.getBillingCountries(fasciaConfigRepository.getStoreName(),fasciaConfigRepository.getChannelName())
                        if(response.isSuccessful){
                            // A null body or a null countries list throws here and ends in
                            // UnKnownException through the catch. A list of size 0 gives
                            // NoCountriesFoundException.
                            if(response.body()!!.countries!!.size > 0)
                                Result.Success(response.body()!!)
                            else
                                Result.Error(NoCountriesFoundException())
                        }else{
                            // Non-2xx status codes land here, whatever the body holds.
                            Result.Error(BillingCountriesException())
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                // Null is the signal that the elvis after withContext maps to UnKnownException.
                null
            }
    } ?: Result.Error(UnKnownException())


    override suspend fun getDeliveryCountries(): Result<CountryList>  =
        withContext(dispatcher){
            try {
                return@withContext if(!networkStatus.isOnline())
                    Result.Error(NoNetworkException())
                else
                    withContext(Dispatchers.IO){
                        // Same flow as the billing call, only against the delivery endpoint.
                        val response = service.getDeliveryCountries(fasciaConfigRepository.getStoreName(),fasciaConfigRepository.getChannelName())
                        if(response.isSuccessful){
                            if(response.body()!!.countries!!.size > 0)
                                Result.Success(response.body()!!)
                            else
                                Result.Error(NoCountriesFoundException())
                        }else{
                            Result.Error(BillingCountriesException())
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())

}
