package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.ProductFilter
import com.vallario.domain.repositories.ProductRepository

class SetBaseFiltersUseCaseDefault(
    val productRepository: ProductRepository
): SetBaseFiltersUseCase {

    override operator fun invoke(initialFilters: List<ProductFilter>) {
        // A mutable copy is passed, so the repository never receives the caller's list object itself.
        productRepository.setBaseFilters(initialFilters.toMutableList())
    }
}
