/*
 * Looks up pick-up stores for a postcode query by handing it to the cart repository and returning
 * its Result unchanged.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.clickandcollect.PickUpStores
import com.vallario.domain.repositories.CartRepository
import kotlinx.coroutines.coroutineScope

internal class GetDeliveryStoresForPostcodeUseCaseDefault constructor(
    private val cartRepository: CartRepository
) : GetDeliveryStoresForPostcodeUseCase {

    /**
     * coroutineScope wraps the single repository call, so that call's Result becomes the return
     * value as is.
     */
    override suspend fun invoke(query: String): Result<PickUpStores> = coroutineScope {
        cartRepository.cartStoreDeliveryPostcodeLookup(query)
    }

}
