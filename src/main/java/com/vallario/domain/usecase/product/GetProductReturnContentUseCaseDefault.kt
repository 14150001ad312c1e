/*
 * Looks up return content for a SKU directly from the repository; the call is synchronous and its
 * String is returned unchanged.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.ProductRepository

class GetProductReturnContentUseCaseDefault(
    private val productRepository: ProductRepository
) : GetProductReturnContentUseCase {
    override operator fun invoke(sku: String): String =
        productRepository.getProductReturnContent(sku)
}
