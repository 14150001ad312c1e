/*
 * Repository that passes recent-search calls to the local store and live-search and trending calls
 * to the remote source, adding only a trending shortcut.
 */
package com.vallario.data.repositories.livesearch

import com.vallario.domain.common.Result
import com.vallario.domain.entities.livesearch.Keyword
import com.vallario.domain.entities.livesearch.LiveSearchResult
import com.vallario.domain.entities.livesearch.TrendingItem
import com.vallario.domain.repositories.LiveSearchRepository

internal class LiveSearchRepositoryDefault(
    private val remoteDataSource: LiveSearchRemoteDataSource,
    private val localDataStore: LiveSearchLocalDataStore
) : LiveSearchRepository {

    /**
     * When this public, settable list is non-null, getTrendingList answers from it and makes no
     * remote call.
     */
    var trendingItemList: List<TrendingItem>? = null

    override fun addKeyWordToRecentSearch(searchTerm: String?) {
        localDataStore.addKeyWordToRecentSearch(searchTerm)
    }

    override fun clearRecentSearches() {
        localDataStore.clearRecentSearches()
    }

    override suspend fun getLiveSearch(searchQuery: String?): Result<LiveSearchResult> {
        return remoteDataSource.getLiveSearch(searchQuery)
    }

    override fun getRecentSearchKeyWordList(): MutableList<Keyword>? {
        return localDataStore.getRecentSearchKeyWordList()
    }

    override suspend fun getTrendingList(): Result<List<TrendingItem>> {
        val list = trendingItemList
        // A non-null list, even an empty one, is returned as Success; only null falls through to
        // the remote source.
        return if (list != null) {
            Result.Success(list)
        } else {
            remoteDataSource.getTrendingList()
        }
    }
}
