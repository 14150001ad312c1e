/*
 * Passes the updated product list straight to the cart repository and returns its result
 * unchanged.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.repositories.CartRepository
import kotlinx.coroutines.coroutineScope

class UpdateCartProductsUseCaseDefault(
    val cartRepository: CartRepository
): UpdateCartProductsUseCase {
    /**
     * The coroutineScope does no work of its own; the repository call runs inside it, and its
     * Result is returned as is.
     */
    override suspend operator fun invoke(content: List<Content>): Result<Cart> = coroutineScope {
        return@coroutineScope cartRepository.updateCartProducts(
            updatedProducts = content
        )
    }
}
