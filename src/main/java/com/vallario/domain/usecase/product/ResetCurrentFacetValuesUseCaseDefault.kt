/*
 * Forwards the facet, null included, to the repository's resetCurrentFacetValues without any
 * checks of its own.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Facet
import com.vallario.domain.repositories.ProductRepository

class ResetCurrentFacetValuesUseCaseDefault(
    private val productRepository: ProductRepository
) : ResetCurrentFacetValuesUseCase {

    override operator fun invoke(facet: Facet?) {
        productRepository.resetCurrentFacetValues(facet)
    }
}
