/*
 * Declares a suspending lookup by SKU with a caller-set forceRefresh flag, wrapping the Product in
 * a Result.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product

/**
 * Fetch product details.
 */
interface GetProductDetailsUseCase {

    suspend operator fun invoke(
        sku: String,
        forceRefresh: Boolean
    ) : Result<Product>
}
