/*
 * Looks up pick-up stores through the cart repository and substitutes a fallback when no postcode
 * is given.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.clickandcollect.PickUpStores
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.FasciaConfigRepository

class StoreDeliveryPostcodeLookupUseCaseDefault(
    private val cartRepository: CartRepository,
    private val fasciaConfigRepository: FasciaConfigRepository
) : StoreDeliveryPostcodeLookupUseCase {
    /**
     * A null or empty postcode is replaced by the configured country code, or by the literal "en"
     * when that is null; for example, "" with no country code sends "en".
     */
    override suspend fun invoke(postCode: String?): Result<PickUpStores> =
        cartRepository.cartStoreDeliveryPostcodeLookup(
            postcode = if (postCode.isNullOrEmpty())
                fasciaConfigRepository.getCountryCode() ?: "en" else postCode
        )
}
