package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.counties.County

/**
 * No country is passed, so counties come back as one list.
 */
interface CountiesRepository {
    
    /**
     * Get the list of counties for address completion.
     * Returns a Result wrapping the list of County objects.
     */
    suspend fun getAddressCounties(): Result<List<County>>
}
