/*
 * Adds a product to the cart by delegating to the cart repository within a coroutine scope.
 */
package com.vallario.domain.usecase.basket

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload
import com.vallario.domain.repositories.CartRepository
import kotlinx.coroutines.coroutineScope

class AddProductUseCaseDefault(private val cartRepository: CartRepository) : AddProductUseCase {
    override suspend operator fun invoke(
        sku: String,
        customisationSet: List<CustomisationSet>?,
        giftCardCustomisationPayload: GiftCardCustomisationPayload?,
        quantity: Int
    ): Result<Cart> = coroutineScope {
            // The repository takes a list of SKUs, so the single SKU goes in a one-element list,
            // with the quantity and customisations passed alongside.
            cartRepository.addProducts(listOf(sku), quantity, customisationSet, giftCardCustomisationPayload)
        }
}
