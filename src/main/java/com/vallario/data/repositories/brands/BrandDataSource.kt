package com.vallario.data.repositories.brands

import com.vallario.domain.common.Result
import com.vallario.domain.entities.brands.Brand

/**
 * BrandDataSource is an abstraction interface for fetching lists of brands.
 * It provides a method to retrieve the available brands.
 */
interface BrandDataSource {
    /**
     * The default implementation reports offline, empty and failed fetches as Result.Error values.
     */
    suspend fun getBrandList(): Result<List<Brand>>
}
