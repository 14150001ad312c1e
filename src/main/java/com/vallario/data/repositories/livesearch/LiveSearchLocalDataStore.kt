package com.vallario.data.repositories.livesearch

import com.vallario.domain.entities.livesearch.Keyword

/**
 * The recent search terms kept on the device, newest first.
 */
interface LiveSearchLocalDataStore {
    fun addKeyWordToRecentSearch(searchTerm: String?)

    fun clearRecentSearches()

    fun getRecentSearchKeyWordList(): MutableList<Keyword>
}
