/*
 * Delegates straight to the cart repository's resetCartDeliveryAddress and returns its Result,
 * with no extra checks or mapping.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.repositories.CartRepository

internal class ResetCartDeliveryAddressUseCaseDefault constructor(
    private val cartRepository: CartRepository
) : ResetCartDeliveryAddressUseCase {

    override suspend operator fun invoke(): Result<Cart> =
        cartRepository.resetCartDeliveryAddress()

}
