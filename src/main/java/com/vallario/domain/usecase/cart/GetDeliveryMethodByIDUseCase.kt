/*
 * Declares a suspending lookup of one delivery method by id, which returns null when none matches.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.entities.cart.delivery.DeliveryMethod

interface GetDeliveryMethodByIDUseCase {
    suspend operator fun invoke(deliveryMethodId: String, postcode: String): DeliveryMethod?
}
