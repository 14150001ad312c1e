/*
 * Contract for fetching the cart, with failure reported through Result instead of null.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart

interface GetRemoteCartUseCase {

    suspend operator fun invoke(): Result<Cart>
}
