/*
 * Fetches the available facets from the repository and converts them with toList, so callers get a
 * separate list; a null result stays null through the safe call.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Facet
import com.vallario.domain.repositories.ProductRepository

class GetAvailableFiltersUseCaseDefault(
    private val productRepository: ProductRepository
) : GetAvailableFiltersUseCase {

    override fun invoke(): List<Facet>? {
        return productRepository.getAvailableFilters()?.toList()
    }
}
