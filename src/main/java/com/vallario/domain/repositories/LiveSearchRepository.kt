package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.livesearch.Keyword
import com.vallario.domain.entities.livesearch.LiveSearchResult
import com.vallario.domain.entities.livesearch.TrendingItem

/**
 * LiveSearchRepository
 *
 * Repository interface for live search functionality:
 * - Live search results for autocomplete
 * - Recent search management
 * - Trending/popular searches
 */
interface LiveSearchRepository {

    /**
     * Gets live search results based on keyword.
     *
     * @param keyword Search term from user input
     * @return Result with LiveSearchResult containing search suggestions
     */
    suspend fun getLiveSearch(searchQuery: String?): Result<LiveSearchResult>

    /**
     * Gets trending/popular searches.
     *
     * @return Result with list of trending searches
     */
    suspend fun getTrendingList(): Result<List<TrendingItem>>

    /**
     * Gets recent search keywords.
     *
     * @return List of recent search keywords
     */
    fun getRecentSearchKeyWordList(): List<Keyword>?

    fun addKeyWordToRecentSearch(searchTerm: String?)

    /**
     * Clears all recent searches.
     */
    fun clearRecentSearches()
}
