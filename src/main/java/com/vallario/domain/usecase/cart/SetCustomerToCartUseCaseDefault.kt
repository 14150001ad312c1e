/*
 * Attaches a customer and an optional delivery slot to the cart by delegating to the cart
 * repository's setCustomerToCart.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.CartRepository

internal class SetCustomerToCartUseCaseDefault constructor(
    private val cartRepository: CartRepository
) : SetCustomerToCartUseCase {

    /**
     * A null slot is passed through as is, and the repository's Result is returned unchanged.
     */
    override suspend operator fun invoke(
        customer: Customer,
        slot: DeliverySlot?
    ): Result<Cart> = cartRepository.setCustomerToCart(customer, slot)
}
