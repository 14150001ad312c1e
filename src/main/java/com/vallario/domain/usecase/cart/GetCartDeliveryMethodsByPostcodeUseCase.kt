/*
 * Declares a suspending lookup of the delivery methods available to the cart for a postcode.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.delivery.DeliveryMethod

interface GetCartDeliveryMethodsByPostcodeUseCase {
    suspend operator fun invoke(postcode: String): Result<List<DeliveryMethod>>
}
