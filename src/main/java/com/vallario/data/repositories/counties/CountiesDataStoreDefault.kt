/*
 * Holds the counties list in memory, replacing it wholesale on each cache call.
 */
package com.vallario.data.repositories.counties

import com.vallario.domain.entities.counties.County

class CountiesDataStoreDefault : CountiesDataStore {

    /**
     * An empty list means nothing is cached yet.
     */
    var countiesList: List<County> = arrayListOf()

    override fun cacheCountiesList(countiesList: List<County>) {
        this.countiesList = countiesList
    }

    override fun getAllCounties(): List<County> = this.countiesList
}
