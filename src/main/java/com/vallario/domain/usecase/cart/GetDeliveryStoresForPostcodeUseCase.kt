/*
 * Declares a suspending lookup of pick-up stores for a postcode.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.clickandcollect.PickUpStores

interface GetDeliveryStoresForPostcodeUseCase {
    suspend operator fun invoke(postcode: String): Result<PickUpStores>
}
