/*
 * Keeps the peeked cart contents whose type exactly equals the argument, and returns an empty list
 * rather than null when there is no cart or no contents.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.entities.cart.Content
import com.vallario.domain.repositories.CartRepository

class GetCartProductsByTypeUseCaseDefault(private val cartRepository: CartRepository) : GetCartProductsByTypeUseCase {
    override operator fun invoke(type: String): List<Content> {
        return  cartRepository.peekCart?.contents?.filter { it.type == type } ?: emptyList()
    }
}
