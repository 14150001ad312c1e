/*
 * Contract for changing a cart item's quantity, where the increase flag selects the direction.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content

interface ChangeProductQuantityUseCase {
    suspend operator fun invoke(content: Content, increase: Boolean): Result<Cart>

}
