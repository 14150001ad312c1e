package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.brands.Brand

/**
 * Returns the whole brand list in one Result, with no paging parameter.
 */
interface BrandsListRepository {
    
    /**
     * Get list of shop by brands
     */
    suspend fun getBrandList(): Result<List<Brand>>
}
