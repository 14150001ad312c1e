/*
 * Finds a delivery method by id, searching first in the repository's peeked delivery methods. Only
 * when nothing is peeked, or the id is absent there, does it fetch methods for the postcode.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.repositories.CartRepository

class GetDeliveryMethodByIDUseCaseDefault(private val cartRepository: CartRepository) : GetDeliveryMethodByIDUseCase {
    override suspend operator fun invoke(deliveryMethodId: String, postcode: String): DeliveryMethod? =
        cartRepository.peekDeliveryMethods()?.find { it.iD == deliveryMethodId } ?: run {
            // This fetch calls cartGetDeliveryMethods, which takes only the postcode, not the
            // locale-taking variant.
            val deliveryMethods = cartRepository.cartGetDeliveryMethods(postcode)
            if (deliveryMethods is Result.Success) {
                deliveryMethods.data.find { it.iD == deliveryMethodId }
            } else {
                // Any non-success result becomes null, so a caller cannot tell a failed fetch from
                // an id that matches nothing.
                null
            }
        }
}
