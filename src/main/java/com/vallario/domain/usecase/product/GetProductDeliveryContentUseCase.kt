/*
 * Declares a lookup of delivery content text for a SKU, typed non-null.
 */
package com.vallario.domain.usecase.product

interface GetProductDeliveryContentUseCase {
    operator fun invoke(sku: String): String
}
