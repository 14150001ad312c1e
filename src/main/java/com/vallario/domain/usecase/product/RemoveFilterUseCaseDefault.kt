/*
 * Hands the given filter to the repository's removeFilter; what happens when that filter is not
 * present is left to the repository.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.ProductFilter
import com.vallario.domain.repositories.ProductRepository

class RemoveFilterUseCaseDefault(
    private val productRepository: ProductRepository
): RemoveFilterUseCase {

    override operator fun invoke(filter: ProductFilter) {
        productRepository.removeFilter(filter)
    }
}
