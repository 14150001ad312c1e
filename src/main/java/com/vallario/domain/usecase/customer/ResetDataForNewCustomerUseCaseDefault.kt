/*
 * Resets country data, then delivery methods, then the cart's delivery address, one after another,
 * and reports success.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CountriesRepository

import kotlinx.coroutines.coroutineScope

class ResetDataForNewCustomerUseCaseDefault(
    private val countriesRepository: CountriesRepository,
    private val cartRepository: CartRepository
) : ResetDataForNewCustomerUseCase {

    override suspend operator fun invoke(): Result<Boolean> {
        // The three calls run in sequence inside coroutineScope, so an exception from any of them
        // propagates to the caller instead of becoming Result.Error.
        return coroutineScope {
            countriesRepository.reset()
            cartRepository.resetDeliveryMethods()
            // The outcome of the address reset is ignored; the reset always reports success.
            cartRepository.resetCartDeliveryAddress()
            // Success is returned whatever the earlier reset calls return.
            Result.Success(true)
        }
    }
}
