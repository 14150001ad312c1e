/*
 * Returns the repository's peekCart as it is, without suspending, so callers must handle null when
 * the repository holds no cart.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.repositories.CartRepository

class GetCachedCartUseCaseDefault(private val cartRepository: CartRepository) : GetCachedCartUseCase {
    override operator fun invoke(): Cart? {
        return cartRepository.peekCart
    }
}
