/*
 * Contract for listing recently viewed products, given whether fit analytics is enabled.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.Product

interface GetRecentlyViewedProductsUseCase {
    operator fun invoke(isFitAnalyticsEnabled: Boolean): List<Product>
}
