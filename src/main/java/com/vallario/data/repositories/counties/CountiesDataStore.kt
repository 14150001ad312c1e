/*
 * Declares a cache contract: store a counties list and read it back.
 */
package com.vallario.data.repositories.counties

import com.vallario.domain.entities.counties.County

interface CountiesDataStore {
    fun cacheCountiesList(countiesList: List<County>)
    fun getAllCounties(): List<County>
}
