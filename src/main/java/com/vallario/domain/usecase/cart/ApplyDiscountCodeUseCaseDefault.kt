/*
 * Applies a discount code by handing it straight to the cart repository and returning the updated
 * cart Result.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.repositories.CartRepository

class ApplyDiscountCodeUseCaseDefault(private val cartRepository: CartRepository) :
    ApplyDiscountCodeUseCase {
    override suspend fun invoke(discountCode: String): Result<Cart> {
        return cartRepository.applyDiscountCode(discountCode)
    }
}
