/*
 * Reads the product count from the repository without suspending.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.ProductRepository

class GetProductListCountUseCaseDefault(
    val productRepository: ProductRepository
) : GetProductListCountUseCase {
    override fun invoke(): Int {
        // A null count from the repository is reported as 0, so callers never see null.
        return productRepository.getProductCount() ?: 0
    }
}
