/*
 * No bounds check happens here; the index goes to the repository as given, and its nullable facet
 * comes back unchanged.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Facet
import com.vallario.domain.repositories.ProductRepository

class GetSelectedFacetFilterUseCaseDefault(
    private val productRepository: ProductRepository
) : GetSelectedFacetFilterUseCase {
    override operator fun invoke(index: Int): Facet? =
        productRepository.getSelectedFacetFilter(index)
}
