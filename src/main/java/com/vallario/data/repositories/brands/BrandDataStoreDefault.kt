package com.vallario.data.repositories.brands

import com.vallario.domain.entities.brands.Brand

/**
 * Default implementation of the [BrandDataStore] interface.
 * This class handles the caching and retrieval of a list of brands.
 */
class BrandDataStoreDefault : BrandDataStore {

    /** In-memory list to hold cached brands */
    var brandsList: MutableList<Brand> = mutableListOf()

    /**
     * Caches a list of brands in memory.
     *
     * @param brandList The list of brands to cache.
     */
    override fun cacheBrandList(brandList: List<Brand>) {
        // Clearing before adding replaces the previous contents. An empty input leaves the cache
        // empty, so the repository will fetch again on its next call.
        brandsList.clear()
        brandsList.addAll(brandList)
    }

    /**
     * Retrieves the cached list of brands.
     *
     * @return The cached list of brands, or an empty list if nothing is cached.
     */
    override fun peekBrandList(): List<Brand> = brandsList
}
