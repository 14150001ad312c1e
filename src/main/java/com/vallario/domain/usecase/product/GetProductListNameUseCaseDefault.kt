/*
 * Returns the repository's product name directly, passing null through unchanged, unlike the count
 * use case, which maps null to 0.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.ProductRepository

class GetProductListNameUseCaseDefault(
    val productRepository: ProductRepository
) : GetProductListNameUseCase {
    override operator fun invoke(): String? {
        return productRepository.getProductName()
    }
}
