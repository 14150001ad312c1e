/*
 * Fetches the cart from the repository's getCart and returns its Result unchanged.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.repositories.CartRepository
import kotlinx.coroutines.coroutineScope

internal class GetRemoteCartUseCaseDefault constructor(
    private val cartRepository: CartRepository
) : GetRemoteCartUseCase {

    /**
     * Unlike the cached variant, this always calls getCart and never reads peekCart first.
     */
    override suspend operator fun invoke(): Result<Cart> = coroutineScope {
        cartRepository.getCart()
    }

}
