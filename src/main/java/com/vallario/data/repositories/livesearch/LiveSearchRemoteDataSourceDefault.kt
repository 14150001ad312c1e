/*
 * Calls the live-search and trending HTTP services for the configured store and maps each outcome
 * to a Result. Each call checks connectivity first, then runs the request on the IO dispatcher.
 * Any thrown exception becomes Result.Error, so callers get an error value instead of an
 * exception.
 */
package com.vallario.data.repositories.livesearch

import com.vallario.data.api.services.LiveSearchService
import com.vallario.data.api.services.TrendingSearchService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.livesearch.LiveSearchResult
import com.vallario.domain.entities.livesearch.TrendingItem
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.livesearch.LiveSearchException
import com.vallario.domain.exception.livesearch.NoTrendingListFoundException
import com.vallario.domain.exception.livesearch.TrendingSearchException
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LiveSearchRemoteDataSourceDefault(
    private val liveSearchService: LiveSearchService,
    private val trendingSearchService: TrendingSearchService,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val networkStatus: NetworkStatus
) : LiveSearchRemoteDataSource {

    override suspend fun getLiveSearch(searchQuery: String?): Result<LiveSearchResult> {
        try {
            // When offline, returns NoNetworkException without calling the service.
            if (!networkStatus.isOnline()) {
                return Result.Error(NoNetworkException())
            }
            return withContext(Dispatchers.IO) {
                val response =
                    liveSearchService.getLiveSearch(
                        fasciaConfigRepository.getStoreName(),
                        searchQuery
                    )
                if (response.isSuccessful) {
                    // A successful response with no body throws here and leaves through the catch
                    // as Result.Error.
                    Result.Success(response.body()!!)
                } else {
                    // Any non-2xx status maps to LiveSearchException, whatever its code.
                    Result.Error(LiveSearchException())
                }
            }
        } catch (e: Exception) {
            return Result.Error(e)
        }
    }

    override suspend fun getTrendingList(): Result<List<TrendingItem>> {
        try {
            if (!networkStatus.isOnline()) {
                return Result.Error(NoNetworkException())
            }
            return withContext(Dispatchers.IO) {
                val response =
                    trendingSearchService.getTrendingItems(
                        fasciaConfigRepository.getStoreName(),
                        fasciaConfigRepository.getChannelName()
                    )
                if (response.isSuccessful) {
                    // A null body, or a null or empty phrases list, counts as no trending items
                    // rather than as success with an empty list.
                    if (response.body()?.phrases.isNullOrEmpty()) {
                        Result.Error(NoTrendingListFoundException())
                    } else {
                        Result.Success(response.body()?.phrases!!)
                    }
                } else {
                    // A non-2xx status becomes TrendingSearchException; thrown errors such as I/O
                    // failures reach the catch below.
                    Result.Error(TrendingSearchException())
                }
            }
        } catch (e: Exception) {
            return Result.Error(e)
        }
    }
}
