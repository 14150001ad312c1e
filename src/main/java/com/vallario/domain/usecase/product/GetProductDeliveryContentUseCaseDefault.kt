/*
 * Returns the repository's delivery content for the SKU unchanged; the non-null String type leaves
 * callers no null case.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.ProductRepository

class GetProductDeliveryContentUseCaseDefault(
    private val productRepository: ProductRepository
) : GetProductDeliveryContentUseCase {

    override operator fun invoke(sku: String): String {
        return productRepository.getDeliveryContent(sku)
    }
}
