/*
 * Fetches every brand from the repository and, on success, returns it ordered by BrandUtils.
 * Failed results are passed back to the caller unchanged.
 */
package com.vallario.domain.usecase.brands

import com.vallario.domain.common.Result
import com.vallario.domain.entities.brands.Brand
import com.vallario.domain.repositories.BrandsListRepository

/**
 *
 * Default implementation of [GetBrandsUseCase].
 */
class DefaultGetBrandsUseCase(private val repository: BrandsListRepository) : GetBrandsUseCase {

    override suspend operator fun invoke(): Result<List<Brand>> {

        val result = repository.getBrandList()

        if (result is Result.Success) {
            // Sorting happens on each call, because the repository list is used exactly as it is
            // returned.
            val sortedBrand = BrandUtils().getSortedBrandList(result.data)
            return Result.Success(sortedBrand)
        } else {
            // An error result is returned as it is, so the caller sees the repository's own
            // throwable.
            return result
        }
    }
}
