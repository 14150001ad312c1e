/*
 * Fetches address counties from the remote service for the configured store name and wraps the
 * outcome in Result. The work runs on the injected dispatcher. Offline status, an unsuccessful
 * response, a missing body and any thrown exception each map to their own Result.Error.
 */
package com.vallario.data.repositories.counties

import com.vallario.data.api.services.CountiesService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.counties.County
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.counties.CountiesException
import com.vallario.domain.exception.counties.NoCountiesFound
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CountiesDataSourceDefault(
    private var networkStatus: NetworkStatus,
    private var countiesService: CountiesService,
    private var fasciaConfigRepository: FasciaConfigRepository,
    private val dispatcher: CoroutineDispatcher
) : CountiesDataSource {

    override suspend fun getAddressCounties(): Result<List<County>> {
        return withContext(dispatcher) {
            try {
                if (networkStatus.isOnline()) {
                    // A null store name makes !! throw, and the catch below turns that into
                    // UnKnownException.
                    val response = countiesService.getAddressCounties(fasciaConfigRepository.getStoreName()!!)
                    return@withContext if (response.isSuccessful) {
                        response.body()?.let {
                            // Null entries are dropped, so a body of [a, null, b] gives
                            // Success([a, b]). An empty body list still counts as Success.
                            Result.Success(it.filterNotNull())
                        } ?: Result.Error(NoCountiesFound())
                    } else {
                        Result.Error(CountiesException())
                    }
                } else {
                    return@withContext Result.Error(NoNetworkException())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Anything thrown inside the block, including service errors, ends up here as
                // UnKnownException.
                return@withContext Result.Error(UnKnownException())
            }
        }
    }
}
