package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.cart.delivery.DeliveryMethod

interface SetDeliveryOptionToCart {

    /**
     * deliveryNote is required here, while date, postcode and slot may be null.
     */
    suspend operator fun invoke(
        deliveryMethod: DeliveryMethod,
        date: String?,
        deliveryPostcode: String?,
        deliveryNote: String,
        slot: DeliverySlot?
    ): Result<Cart>
}
