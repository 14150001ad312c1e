/*
 * Holds the home tabs from the latest load in memory and serves index lookups into them.
 */
package com.vallario.data.repositories.home

import com.vallario.domain.entities.home.Spots
import com.vallario.domain.entities.home.Tab

class HomeDataStoreDefault : HomeDataStore {

    private var tabsListData: MutableList<Tab> = ArrayList()

    override fun cacheHomeContentSpots(tabsList: List<Tab>) {
        // Replaces the old tabs rather than merging with them.
        tabsListData.clear()
        tabsListData.addAll(tabsList)
    }

    override fun getSpotData(spotIndex: Int, tabIndex: Int): Spots? {
        // An out-of-range tabIndex or spotIndex throws; the result is null only when the tab has
        // no spots list.
        return tabsListData[tabIndex].spots?.get(spotIndex)
    }

    override fun getTabContent(tabIndex: Int): Tab {
        return tabsListData[tabIndex]
    }
}
