/*
 * Reports whether the current cart's delivery address is flagged as the primary billing address.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.repositories.CartRepository

class IsBillingAddressSameAsDeliveryUseCaseDefault(
    private val cartRepository: CartRepository
) : IsBillingAddressSameAsDeliveryUseCase {
    override fun invoke(): Boolean {
        val cart = cartRepository.peekCart
        // Any null along the chain gives false.
        return cart?.deliveryAddress?.isPrimaryBillingAddress == true
    }
}
