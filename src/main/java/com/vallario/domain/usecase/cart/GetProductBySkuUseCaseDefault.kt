/*
 * Finds cart Content for a SKU through the cart repository's getProductBySKU, returning its
 * nullable result as is without suspending.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.entities.cart.Content
import com.vallario.domain.repositories.CartRepository

internal class GetProductBySkuUseCaseDefault constructor(
    private val cartRepository: CartRepository
) : GetProductBySkuUseCase {

    override fun invoke(sku: String): Content? = cartRepository.getProductBySKU(sku)
}
