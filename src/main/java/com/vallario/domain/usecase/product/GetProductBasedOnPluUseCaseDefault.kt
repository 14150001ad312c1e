/*
 * Returns the repository's current product only if its sku equals the PLU's text before the first
 * dot.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.ProductRepository

class GetProductBasedOnPluUseCaseDefault(
    private val productRepository: ProductRepository
) : GetProductBasedOnPluUseCase {

    override operator fun invoke(plu: String): Product? {
        val product = productRepository.getProduct()
        // For example, PLU "123.4" gives "123"; a product with any other sku yields null.
        return product?.takeIf { it.sku == plu.getSkuBySplit() }
    }

    private fun String.getSkuBySplit(): String {
        return if (this.contains(".")) {
            this.split(".")[0].trim { it <= ' ' }
        } else
            this
    }
}
