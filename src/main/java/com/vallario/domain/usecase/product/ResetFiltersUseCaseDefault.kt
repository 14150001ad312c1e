/*
 * Calls the repository's resetFilters, a different call from the removeAllFilters used by
 * RemoveAllFiltersUseCaseDefault.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.ProductRepository

class ResetFiltersUseCaseDefault(
    private val productRepository: ProductRepository
): ResetFiltersUseCase {

    override operator fun invoke() {
        productRepository.resetFilters()
    }
}
