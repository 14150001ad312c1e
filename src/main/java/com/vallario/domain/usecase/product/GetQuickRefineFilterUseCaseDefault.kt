/*
 * Returns the repository's quick refine facet synchronously and unchanged, so null passes straight
 * through to the caller.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Facet
import com.vallario.domain.repositories.ProductRepository

class GetQuickRefineFilterUseCaseDefault(
    val productRepository: ProductRepository
) : GetQuickRefineFilterUseCase {
    override fun invoke(): Facet? {
        return productRepository.getQuickRefineFilter()
    }
}
