package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.cart.delivery.DeliveryMethod

interface SetDeliveryOptionToCart {

    /**
     * postCode is required here, while deliveryNotes, storeId and slot may be null.
     */
    suspend operator fun invoke(
        deliveryMethod: DeliveryMethod,
        deliveryNotes: String?,
        storeId: String?,
        postCode: String,
        slot: DeliverySlot?
    ): Result<Cart>
}
