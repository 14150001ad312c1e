/*
 * Loads home content from the primary source, or from a fallback source when that fails. Only a
 * primary success refreshes the tab cache in the data store, and the index lookups below read that
 * cache, so content must be loaded before they are used.
 */
package com.vallario.data.repositories.home

import com.vallario.domain.common.Result
import com.vallario.domain.entities.home.FoundPage
import com.vallario.domain.entities.home.HomeContent
import com.vallario.domain.entities.home.Spots
import com.vallario.domain.entities.home.Tab
import com.vallario.domain.repositories.HomeRepository

internal class HomeRepositoryDefault(
    private var homeDataSource: HomeDataSource,
    private val homeDataStore: HomeDataStore
) : HomeRepository {

    override suspend fun getHomeContent(storeName: String, fascia: String): Result<HomeContent> {
        val response = homeDataSource.getHomeContent(storeName, fascia)
        when (response) {
            is Result.Success -> {
                // Tabs come from the first content entry of the found page; if any link in the
                // chain is null, the cache keeps its previous tabs.
                response.data.foundPage?.content?.firstOrNull()?.content?.tabs?.let {
                    homeDataStore.cacheHomeContentSpots(it)
                }
                return response
            }
            else -> {
                // Primary content failed, so use the fallback content instead
                val amazonResponse = homeDataSource.getAmazonFallBackContent(
                    storeName,
                    fascia,
                    "$storeName.json"
                )

                when (amazonResponse) {
                    is Result.Success -> {
                        // Fallback content is wrapped in a new page and is not cached, so the
                        // lookups still serve tabs from the last primary success.
                        val fallbackHomeContent = HomeContent(FoundPage(amazonResponse.data.content),amazonResponse.data.source)
                        return Result.Success(fallbackHomeContent)
                    }
                    else -> {
                        // The primary error is dropped; callers see only the fallback's failure.
                        return Result.Error((amazonResponse as Result.Error).throwable)
                  }
                }
            }
        }
    }

    override fun getSpotsData(spotIndex: Int, tabIndex: Int): Spots? {
        return homeDataStore.getSpotData(spotIndex, tabIndex)
    }

    override fun getTabContent(tabIndex: Int): Tab {
        return homeDataStore.getTabContent(tabIndex)
    }
}
