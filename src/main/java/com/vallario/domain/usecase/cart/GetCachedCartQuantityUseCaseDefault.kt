/*
 * Reads the count of the repository's peeked cart without suspending, and returns 0 when no cart
 * is held.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.repositories.CartRepository

class GetCachedCartQuantityUseCaseDefault(private val cartRepository: CartRepository) : GetCachedCartQuantityUseCase {
    override fun invoke(): Int {
        return cartRepository.peekCart?.let { cart -> cart.count } ?: 0
    }
}
