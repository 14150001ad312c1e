/*
 * Contract for deleting a saved payment card by its id, yielding a Result that wraps PaymentCards.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.PaymentCards

interface DeleteSavedCardUseCase {
    suspend operator fun invoke(cardId: String): Result<PaymentCards>
}
