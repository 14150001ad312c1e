/*
 * Deletes a saved card by passing the id straight to CustomerRepository.deleteStoredCard and
 * returning that Result unchanged, with no checks of its own.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.repositories.CustomerRepository

class DeleteSavedCardUseCaseDefault(
    private val customerRepository: CustomerRepository
) : DeleteSavedCardUseCase {

    override suspend fun invoke(cardId: String): Result<PaymentCards> {
        return customerRepository.deleteStoredCard(cardId)
    }
}
