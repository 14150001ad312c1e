/*
 * Caches home tabs and lets callers look up a tab, or a spot within one, by position.
 */
package com.vallario.data.repositories.home

import com.vallario.domain.entities.home.Spots
import com.vallario.domain.entities.home.Tab

interface HomeDataStore {

    fun cacheHomeContentSpots(tabs: List<Tab>)

    fun getSpotData(tabPosition: Int, spotPosition: Int): Spots?
    fun getTabContent(position: Int): Tab
}
