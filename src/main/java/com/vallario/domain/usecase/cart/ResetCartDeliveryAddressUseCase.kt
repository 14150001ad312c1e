/*
 * Contract for resetting the cart's delivery address, returning the updated cart as a Result.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart

interface ResetCartDeliveryAddressUseCase {
    suspend operator fun invoke(): Result<Cart>
}
