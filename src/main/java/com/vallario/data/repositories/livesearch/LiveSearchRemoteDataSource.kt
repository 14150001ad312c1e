/*
 * Contract for remote live-search and trending-list lookups, where each one reports its outcome as
 * a Result.
 */
package com.vallario.data.repositories.livesearch

import com.vallario.domain.common.Result
import com.vallario.domain.entities.livesearch.LiveSearchResult
import com.vallario.domain.entities.livesearch.TrendingItem

interface LiveSearchRemoteDataSource {
    suspend fun getLiveSearch(searchQuery: String?): Result<LiveSearchResult>
    suspend fun getTrendingList(): Result<List<TrendingItem>>
}
