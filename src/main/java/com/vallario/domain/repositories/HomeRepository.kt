package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.home.HomeContent
import com.vallario.domain.entities.home.Spots
import com.vallario.domain.entities.home.Tab

/**
 * HomeRepository
 *
 * Repository interface for home screen content.
 * Provides access to tabs and spots data.
 */
interface HomeRepository {

    /**
     * Fetches home screen content.
     *
     * This is the main entry point for loading home screen data.
     *
     * @param channelId Channel ID
     * @param locale Locale string
     * @return Result<HomeContent> containing home screen data
     */
    suspend fun getHomeContent(channelId: String, locale: String): Result<HomeContent>

    /**
     * Gets spots data for a specific page.
     *
     * @param spotPageId The spot page ID
     * @param page Page number
     * @return Spots or null if not available
     */
    fun getSpotsData(spotPageId: Int, page: Int): Spots?

    /**
     * Gets the tab for a specific tab index.
     *
     * For use when displaying tab-specific content.
     *
     * @param tabIndex Tab index (0 for first tab, 1 for second, etc.)
     * @return Tab object
     */
    fun getTabContent(tabIndex: Int): Tab
}
