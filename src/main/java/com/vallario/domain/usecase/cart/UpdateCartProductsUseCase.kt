/*
 * Contract for replacing the cart's product contents and returning the resulting cart or an error.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content

interface UpdateCartProductsUseCase {
    suspend operator fun invoke(content: List<Content>): Result<Cart>
}
