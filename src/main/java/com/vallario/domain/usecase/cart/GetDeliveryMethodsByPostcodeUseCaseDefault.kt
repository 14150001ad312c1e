/*
 * Passes the caller's locale and postcode unchanged to cartGetDeliveryMethodsByPostCode inside
 * coroutineScope. Unlike the cart variant it applies no default locale, so the caller must supply
 * one.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.repositories.CartRepository

import kotlinx.coroutines.coroutineScope

class GetDeliveryMethodsByPostcodeUseCaseDefault(private val cartRepository: CartRepository) : GetDeliveryMethodsByPostcodeUseCase {
    override suspend fun invoke(locale:String, postcode: String): Result<List<DeliveryMethod>> =
        coroutineScope { cartRepository.cartGetDeliveryMethodsByPostCode(locale, postcode) }
}
