/*
 * Hands the availability check straight to the cart repository and returns its Result unchanged,
 * but wraps the call in coroutineScope so it finishes only after any child coroutines started in
 * that scope complete.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.DeliveryMethodAvailability
import com.vallario.domain.repositories.CartRepository

import kotlinx.coroutines.coroutineScope

class CheckDeliveryMethodAvailabilityUseCaseDefault(private val cartRepository: CartRepository) : CheckDeliveryMethodAvailabilityUseCase {
    override suspend fun invoke(deliveryMethodId: String, postcode: String): Result<DeliveryMethodAvailability> =
        coroutineScope { cartRepository.checkDeliveryMethodAvailability(deliveryMethodId, postcode) }
}
