/*
 * Changes a cart line's quantity by one unit: it adds one through the repository when add is true
 * and removes one otherwise, returning the updated cart result.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.repositories.CartRepository

internal class ChangeProductQuantityUseCaseDefault(private val cartRepository: CartRepository) : ChangeProductQuantityUseCase {
    override suspend fun invoke(content: Content, add: Boolean): Result<Cart> {
        // A content with no SKU returns an error before the repository is called.
        return if (add) cartRepository.addProducts(listOf(content.SKU ?: return Result.Error(UnKnownException())), 1, null, null)
        else cartRepository.removeProduct(content, 1)
    }
}
