/*
 * Declares a suspending check of whether a delivery method, given by id, is available for a
 * postcode.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.DeliveryMethodAvailability

interface CheckDeliveryMethodAvailabilityUseCase {
    suspend operator fun invoke(deliveryMethodId: String, postcode: String) : Result<DeliveryMethodAvailability>
}
