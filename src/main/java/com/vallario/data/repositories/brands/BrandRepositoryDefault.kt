package com.vallario.data.repositories.brands

import com.vallario.domain.common.Result
import com.vallario.domain.entities.brands.Brand
import com.vallario.domain.repositories.BrandsListRepository

/**
 * BrandRepositoryDefault is the default implementation of the [BrandsListRepository].
 * It coordinates between the remote service and the local cache for brand lists.
 */
class BrandRepositoryDefault(
    private var brandDataSource: BrandDataSource,
    private var brandDataStore: BrandDataStore,
) : BrandsListRepository {

    /**
     * Retrieves the list of brands, first attempting to get it from the local cache.
     * If no cache is found, it fetches the data from the remote data source and caches it.
     *
     * @return [Result] containing a [List] of [Brand] on success, or an error on failure.
     */
    override suspend fun getBrandList(): Result<List<Brand>> {
        // Return cached brand list if available
        if (brandDataStore.peekBrandList().isNotEmpty()) {
            // An empty cache counts as no cache, so an empty list is never served from here.
            return Result.Success(brandDataStore.peekBrandList())
        }
        // Otherwise, retrieve brands from data source
        return brandDataSource.getBrandList().run {
            // Cache brands list if fetched successfully
            if (this is Result.Success) {
                // Only successes are cached. Errors are returned unchanged, so the next call goes
                // back to the data source.
                brandDataStore.cacheBrandList(this.data)
            }
            this
        }
    }
}
