/*
 * Clears all filters through the repository's removeAllFilters, with no return value or result to
 * check.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.ProductRepository

class RemoveAllFiltersUseCaseDefault(
    private val productRepository: ProductRepository
): RemoveAllFiltersUseCase {

    override operator fun invoke() {
        productRepository.removeAllFilters()
    }
}
