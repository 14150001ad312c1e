/*
 * Returns the repository's recently viewed products for the given fit analytics flag; the list is
 * non-null and returned synchronously, with no Result wrapper for errors.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.ProductRepository

class GetRecentlyViewedProductsUseCaseDefault(
    private val productRepository: ProductRepository
) : GetRecentlyViewedProductsUseCase {
    override operator fun invoke(isFitAnalyticsEnabled: Boolean): List<Product> =
        productRepository.getRecentlyViewedProducts(isFitAnalyticsEnabled)
}
