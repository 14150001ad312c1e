/*
 * Fetches all brands, orders them with BrandUtils, then keeps those whose name contains the query,
 * ignoring case. Repository errors are returned unchanged, and the filtered list keeps the sorted
 * order.
 */
package com.vallario.domain.usecase.brands

import com.vallario.domain.common.Result
import com.vallario.domain.entities.brands.Brand
import com.vallario.domain.repositories.BrandsListRepository
import java.util.Locale

class DefaultSearchBrandsUseCase(private val repository: BrandsListRepository) :
    SearchBrandsUseCase {
    override suspend fun invoke(query: String): Result<List<Brand>> {
        val result = repository.getBrandList()

        if (result is Result.Success) {
            val sortedBrand = BrandUtils().getSortedBrandList(result.data)

            // With no brands and an empty query, this returns the empty list before any filtering.
            if (sortedBrand.isEmpty() && query.isNotEmpty().not()) return Result.Success(sortedBrand)

            // Brands with a null name are always dropped. An empty query matches every other
            // brand, and "ac" matches "Acme".
            val filteredList = sortedBrand.filter { brand ->
                brand.name?.lowercase(Locale.getDefault())?.contains(query.lowercase())
                    ?: false
            }

            return Result.Success(filteredList)
        } else {
            return result
        }
    }
}
