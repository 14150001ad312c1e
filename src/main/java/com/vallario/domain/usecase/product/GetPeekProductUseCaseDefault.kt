/*
 * Returns the repository's peek product directly, without suspending; a null from the repository
 * passes through to the caller.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.ProductRepository

class GetPeekProductUseCaseDefault(
    private val productRepository: ProductRepository
) : GetPeekProductUseCase {

    override fun invoke(): Product? {
        return productRepository.getPeekProduct()
    }
}
