/*
 * Declares a lookup of a product by SKU string, returning a nullable Product.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.Product

interface GetProductByPLUUseCase {
    operator fun invoke(sku: String): Product?
}
