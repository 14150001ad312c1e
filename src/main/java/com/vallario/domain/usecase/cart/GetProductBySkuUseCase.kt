/*
 * Contract for a non-suspending lookup of cart Content by SKU, which may return null.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.entities.cart.Content

interface GetProductBySkuUseCase {
    operator fun invoke(sku: String): Content?
}
