/*
 * Passes the SKU straight to the repository's getProductBasedOnPLU; unlike
 * GetProductBasedOnPluUseCaseDefault, no dot-splitting or sku comparison happens here.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.ProductRepository

class GetProductByPLUUseCaseDefault(
    private val productRepository: ProductRepository
) : GetProductByPLUUseCase {

    override operator fun invoke(sku: String): Product? {
        return productRepository.getProductBasedOnPLU(sku)
    }
}
