/*
 * Sends basket, category and product visits and order conversions through MelneToService, and
 * decides whether a site key is available. Each create method moves to the injected dispatcher and
 * checks connectivity before any request. A successful response with a body becomes Success. A
 * failed or empty response becomes that method's own failure exception, and anything thrown
 * becomes UnKnownException after its stack trace is printed. getMelneToSiteKey reads the fascia
 * configuration and saved country code from FasciaConfigDataStore, and asks AppConfigRepository
 * for the key only when the matching store is enabled.
 */
package com.vallario.data.repositories.melneto

import com.vallario.data.api.services.MelneToService
import com.vallario.data.common.NetworkStatus
import com.vallario.data.repositories.config.FasciaConfigDataStore
import com.vallario.domain.common.Result
import com.vallario.domain.entities.melneto.BasketVisit
import com.vallario.domain.entities.melneto.CategoryVisit
import com.vallario.domain.entities.melneto.OrderConversion
import com.vallario.domain.entities.melneto.ProductVisit
import com.vallario.domain.entities.melneto.MelneToResponse
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.melneto.FailedToCreateBasketVisit
import com.vallario.domain.exception.melneto.FailedToCreateCategoryVisit
import com.vallario.domain.exception.melneto.FailedToCreateOrderVisit
import com.vallario.domain.exception.melneto.FailedToCreateProductVisit
import com.vallario.domain.repositories.AppConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MelneToDataSourceDefault(
    private val melneToService: MelneToService,
    private val fasciaConfigDataStore: FasciaConfigDataStore,
    val appConfigRepository: AppConfigRepository,
    private val networkStatus: NetworkStatus,
    private val dispatcher: CoroutineDispatcher
) : MelneToDataSource {

    /**
     * Runs on the injected dispatcher, so callers may invoke it from any coroutine context without
     * blocking their own thread on the network call.
     */
    override suspend fun createBasketVisit(key: String, visit: BasketVisit): Result<MelneToResponse> {
        return withContext(dispatcher) {
            try {

                // Checked before the request so an offline device never reaches the service, and
                // callers can tell NoNetworkException apart from a server-side failure.
                if (!networkStatus.isOnline()) {
                    return@withContext Result.Error(NoNetworkException())
                }

                val response = melneToService.createBasketVisit(key, visit)

                if (response.isSuccessful) {

                    // A 2xx response whose body is null is still reported as
                    // FailedToCreateBasketVisit rather than as Success.
                    return@withContext response.body()?.let {
                        Result.Success(it)
                    } ?: Result.Error(FailedToCreateBasketVisit())

                } else {
                    // Any non-2xx status, for example 400 or 500, collapses into the same failure
                    // type, so the status code is not passed to the caller.
                    return@withContext Result.Error(FailedToCreateBasketVisit())
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Reached only when the try block threw, because every path inside it returns; the
            // caught exception itself is dropped and only UnKnownException is returned.
            return@withContext Result.Error(UnKnownException())
        }
    }

    override suspend fun createCategoryVisit(key: String, visit: CategoryVisit): Result<MelneToResponse> {
        return withContext(dispatcher) {
            try {

                if (!networkStatus.isOnline()) {
                    return@withContext Result.Error(NoNetworkException())
                }

                // Same offline, success, empty-body and exception mapping as createBasketVisit,
                // with FailedToCreateCategoryVisit as the failure type.
                val response = melneToService.createCategoryVisit(key, visit)

                if (response.isSuccessful) {
                    return@withContext response.body()?.let {
                        Result.Success(it)
                    } ?: Result.Error(FailedToCreateCategoryVisit())
                } else {
                    return@withContext Result.Error(FailedToCreateCategoryVisit())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return@withContext Result.Error(UnKnownException())
        }
    }

    override suspend fun createOrderConversion(
        key: String,
        conversion: OrderConversion
    ): Result<MelneToResponse> {
        return withContext(dispatcher) {
            try {

                if (!networkStatus.isOnline()) {
                    return@withContext Result.Error(NoNetworkException())
                }

                // Both an unsuccessful response and an empty body are reported with
                // FailedToCreateOrderVisit.
                val response = melneToService.createOrderConversion(key, conversion)

                if (response.isSuccessful) {
                    return@withContext response.body()?.let {
                        Result.Success(it)
                    } ?: Result.Error(FailedToCreateOrderVisit())
                } else {
                    return@withContext Result.Error(FailedToCreateOrderVisit())
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return@withContext Result.Error(UnKnownException())
        }
    }

    override suspend fun createProductVisit(
        key: String,
        visit: ProductVisit
    ): Result<MelneToResponse> {
        return withContext(dispatcher) {
            try {

                if (!networkStatus.isOnline()) {
                    return@withContext Result.Error(NoNetworkException())
                }

                // Same mapping as the other create methods, written as a let chain; the inner
                // labelled returns leave withContext directly.
                return@withContext melneToService.createProductVisit(key, visit)
                    .let {
                        if (it.isSuccessful) {
                            return@withContext it.body()?.let { visitResult ->
                                Result.Success(visitResult)
                            } ?: Result.Error(FailedToCreateProductVisit())
                        } else {
                            return@withContext Result.Error(FailedToCreateProductVisit())
                        }
                    }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            // As in the other methods, only a thrown exception gets here.
            return@withContext Result.Error(UnKnownException())
        }


    }

    /**
     * Returns null unless a saved store country code exists and the store with that country has
     * melnetoEnabled set. If that holds, the key comes from the app configuration, which may
     * itself be null.
     */
    override fun getMelneToSiteKey(): String? {
        val selectedFascia = fasciaConfigDataStore.getConfigurationForFascia()

        val selectedFasciaStore = selectedFascia.let {
            // The fascia's defaultStore is passed in to look up the saved country; a null result
            // skips the store search entirely.
            val savedCountryCode = fasciaConfigDataStore.getSavedStoreCountryCode(it.defaultStore)
            // firstOrNull gives null when no store has the saved country code, so no store is
            // selected.
            savedCountryCode?.let { countryCode ->
                selectedFascia.stores.firstOrNull { store -> store.country == countryCode }
            }
        }

        // Comparing with true treats a missing store as disabled, so a saved code with no matching
        // store, or no saved code at all, yields null.
        return if (selectedFasciaStore?.melnetoEnabled == true) {
            appConfigRepository.appConfiguration?.configuration?.melneToSiteKey
        } else {
            null
        }
    }

}
