/*
 * Completes an Ideal payment by passing only the auth token to PaymentRepository, so no stored
 * payment id is read.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.repositories.PaymentRepository

import kotlinx.coroutines.coroutineScope

class CompleteIdealPaymentUseCaseDefault(
    private val paymentRepository: PaymentRepository
) : CompleteIdealPaymentUseCase {

    override suspend fun invoke(authToken: String): Result<PaymentResult> = coroutineScope {
        // The block's value, which is the repository result, is what coroutineScope returns.
        paymentRepository.completeIdealPayment(authToken)
    }
}
