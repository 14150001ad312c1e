/*
 * Loads stored cards from CustomerRepository.getStoredPaymentCards, always passing
 * displayAdyenCards = true, so this use case offers no path for the false case. The repository's
 * Result is returned as is.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.repositories.CustomerRepository

class GetSavedCardUseCaseDefault(
    private val customerRepository: CustomerRepository
) : GetSavedCardUseCase {

    override suspend fun invoke(): Result<PaymentCards> {
        return customerRepository.getStoredPaymentCards(displayAdyenCards = true)
    }
}
