/*
 * Delegates to the product repository and returns the filters it reports as selected, unchanged.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.ProductFilter
import com.vallario.domain.repositories.ProductRepository

class GetSelectedFiltersUseCaseDefault(
    private val productRepository: ProductRepository
): GetSelectedFiltersUseCase {

    override operator fun invoke(): List<ProductFilter> {
       return productRepository.getSelectedFilters()
    }
}
