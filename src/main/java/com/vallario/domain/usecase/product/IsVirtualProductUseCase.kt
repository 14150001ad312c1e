/*
 * Contract for deciding whether a SKU is a virtual product.
 */
package com.vallario.domain.usecase.product

interface IsVirtualProductUseCase {
    operator fun invoke(sku: String): Boolean
}
