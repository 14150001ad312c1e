/*
 * Returns the cart the repository already exposes through peekCart, and only when that is null
 * fetches it with getCart.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.repositories.CartRepository

internal class GetRemoteCachedCartUseCaseDefault constructor(
    private val cartRepository: CartRepository
) : GetRemoteCachedCartUseCase {

    override suspend operator fun invoke(): Cart? {
        // A non-null peekCart returns early, so no fetch is made.
        cartRepository.peekCart?.let {
            return it
        }
        // A failed fetch is mapped to null, so the error details in Result.Error are dropped here.
        return when (val result = cartRepository.getCart()) {
            is Result.Success ->  result.data
            is Result.Error -> null
        }
    }
}
