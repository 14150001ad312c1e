/*
 * Sets the cart's delivery method by forwarding the id and optional details to the cart repository
 * and returning its Result.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.request.TimeSlot
import com.vallario.domain.repositories.CartRepository
import kotlinx.coroutines.coroutineScope

internal class SetDeliveryMethodUseCaseDefault constructor(
    private val cartRepository: CartRepository
) : SetDeliveryMethodUseCase {

    /**
     * An override cannot redeclare default values, so calls through this class still use the
     * interface's null defaults.
     */
    override suspend operator fun invoke(
        deliveryMethodId: String, date: String?, timeSlot: TimeSlot?, storeId: String?, deliveryNote: String?
    ): Result<Cart> = coroutineScope {
        // Arguments are forwarded in the same order, so any value a caller leaves unset reaches
        // the repository as null.
        cartRepository.setDeliveryMethod(deliveryMethodId, date, timeSlot, storeId, deliveryNote)
    }
}
