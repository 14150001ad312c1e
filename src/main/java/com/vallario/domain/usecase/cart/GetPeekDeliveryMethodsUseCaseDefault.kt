/*
 * Reads delivery methods through the cart repository's peekDeliveryMethods without suspending.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.repositories.CartRepository

internal class GetPeekDeliveryMethodsUseCaseDefault constructor(
    private val cartRepository: CartRepository
) : GetPeekDeliveryMethodsUseCase {

    override operator fun invoke(): List<DeliveryMethod>? {
        // The repository's result, null included, is returned unchanged, and no fetch is made
        // here.
        return cartRepository.peekDeliveryMethods()
    }
}
