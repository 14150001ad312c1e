/*
 * Forwards the payer id and token unchanged to PaymentRepository.completePaypalExpress inside
 * coroutineScope and returns the repository's Result as the use case result.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.repositories.PaymentRepository
import kotlinx.coroutines.coroutineScope

internal class CompletePaypalExpressUseCaseDefault(private val paymentRepository: PaymentRepository) :
    CompletePaypalExpressUseCase {

    override suspend fun invoke(payerId: String, token: String) = coroutineScope {
        paymentRepository.completePaypalExpress(payerId, token)
    }
}
