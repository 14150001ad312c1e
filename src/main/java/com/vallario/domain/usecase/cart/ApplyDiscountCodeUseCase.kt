package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart

/**
 * Contract for applying a discount code and returning the resulting cart.
 */
interface ApplyDiscountCodeUseCase {
    /**
     * @param discountCode the discount code to apply.
     */
    suspend operator fun invoke(discountCode: String): Result<Cart>
}
