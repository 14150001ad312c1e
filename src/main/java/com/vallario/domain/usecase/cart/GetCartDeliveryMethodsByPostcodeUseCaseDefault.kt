/*
 * Fetches cart delivery methods for a postcode with the repository's locale-taking lookup. The
 * locale comes from the fascia configuration's country code in lowercase, or from a fixed default
 * when no code is configured.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.FasciaConfigRepository

private const val GB_LOCALE = "gb"

class GetCartDeliveryMethodsByPostcodeUseCaseDefault(
    private val cartRepository: CartRepository,
    private val fasciaConfigRepository: FasciaConfigRepository
) : GetCartDeliveryMethodsByPostcodeUseCase {
    /**
     * A country code of "IE" becomes "ie", and a null code falls back to GB_LOCALE.
     */
    override suspend operator fun invoke(postcode: String): Result<List<DeliveryMethod>> =
        cartRepository.cartGetDeliveryMethodsByPostCode(
            fasciaConfigRepository.getCountryCode()?.lowercase() ?: GB_LOCALE, postcode
        )
}
