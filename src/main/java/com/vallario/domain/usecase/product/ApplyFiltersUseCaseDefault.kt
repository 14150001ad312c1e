/*
 * Applies filters by delegating to the product repository's applyFilter, with no arguments or
 * result.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.ProductRepository

class ApplyFiltersUseCaseDefault(
    private val productRepository: ProductRepository
) : ApplyFiltersUseCase {

    override fun invoke() {
        productRepository.applyFilter()
    }
}
