/*
 * Contract for setting the cart's delivery method by its id.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.request.TimeSlot

interface SetDeliveryMethodUseCase {
    /**
     * Only deliveryMethodId is required, and date, time slot, store id and note default to null so
     * callers pass just what applies.
     */
    suspend operator fun invoke(
        deliveryMethodId: String,
        date: String? = null,
        timeSlot: TimeSlot? = null,
        storeId: String? = null,
        deliveryNote: String? = null
    ): Result<Cart>
}
