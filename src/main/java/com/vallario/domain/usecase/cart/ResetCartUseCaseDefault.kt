/*
 * Resets the cart repository, then also calls logoutAndReset on the customer repository when it
 * reports no logged-in user.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository

internal class ResetCartUseCaseDefault constructor(
    private val cartRepository: CartRepository,
    private val customerRepository: CustomerRepository
) : ResetCartUseCase {

    override operator fun invoke() {
        cartRepository.reset()

        // The cart is reset in both cases, and only a non-logged-in state triggers the customer
        // reset.
        if (!customerRepository.isLoggedIn()) {
            customerRepository.logoutAndReset()
        }

    }

}
