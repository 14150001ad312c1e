/*
 * Fetches a product's details by SKU and member flag, passing both unchanged to the product
 * repository and returning its Result as is.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.ProductRepository
import kotlinx.coroutines.coroutineScope

class GetProductDetailsUseCaseDefault(
    private val productRepository: ProductRepository
) : GetProductDetailsUseCase {
    override suspend fun invoke(sku: String, isJDxMember: Boolean): Result<Product> =
        coroutineScope {
            productRepository.getProductDetails(sku, isJDxMember)
        }
}
