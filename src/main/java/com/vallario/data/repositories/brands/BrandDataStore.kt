package com.vallario.data.repositories.brands

import com.vallario.domain.entities.brands.Brand

/**
 * Interface defining the behavior for storing and retrieving a list of brands.
 * This interface provides methods to cache a list of brands and to retrieve it.
 */
interface BrandDataStore {

    /**
     * Caches a list of brands for later retrieval.
     *
     * @param brandList The list of brands to cache.
     */
    fun cacheBrandList(brandList: List<Brand>)

    /**
     * Retrieves the cached list of brands.
     *
     * @return The cached list of brands, or an empty list if no brands have been cached.
     */
    fun peekBrandList(): List<Brand>
}
