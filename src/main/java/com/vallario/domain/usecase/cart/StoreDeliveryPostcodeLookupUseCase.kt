/*
 * Contract for finding pick-up stores for a postcode, which may be null.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.clickandcollect.PickUpStores

interface StoreDeliveryPostcodeLookupUseCase {
  suspend operator fun invoke(postCode: String?): Result<PickUpStores>
}
