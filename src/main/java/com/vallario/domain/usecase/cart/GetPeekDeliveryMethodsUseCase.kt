/*
 * Contract for a non-suspending read of delivery methods that may return null.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.entities.cart.delivery.DeliveryMethod

interface GetPeekDeliveryMethodsUseCase {
    operator fun invoke(): List<DeliveryMethod>?
}
