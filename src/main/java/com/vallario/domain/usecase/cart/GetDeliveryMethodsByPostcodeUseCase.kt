/*
 * Declares a suspending delivery method lookup that takes an explicit locale along with the
 * postcode.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.delivery.DeliveryMethod

interface GetDeliveryMethodsByPostcodeUseCase {
    suspend operator fun invoke(locale:String, postcode: String): Result<List<DeliveryMethod>>
}
