/*
 * Returns the repository's getApplyingFilters list as it is; a null from the repository reaches
 * the caller unchanged, with no defaulting to an empty list.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.ProductFilter
import com.vallario.domain.repositories.ProductRepository

class GetApplyingFiltersUseCaseDefault(
    private val productRepository: ProductRepository
) : GetApplyingFiltersUseCase {

    override operator fun invoke(): List<ProductFilter>? {
        return productRepository.getApplyingFilters()
    }
}
