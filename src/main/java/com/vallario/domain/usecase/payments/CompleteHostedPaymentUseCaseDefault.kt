/*
 * Completes a hosted payment by passing the stored payment id and the given auth token to
 * PaymentRepository.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.repositories.PaymentRepository

class CompleteHostedPaymentUseCaseDefault(
    private val paymentRepository: PaymentRepository
) : CompleteHostedPaymentUseCase {

    override suspend fun invoke(authToken: String): Result<PaymentResult> {
        // A payment id must already be stored, because !! throws NullPointerException when it is
        // null.
        val getPaymentId = paymentRepository.getPaymentId()!!
        return paymentRepository.completeHostedPayment(getPaymentId, authToken)
    }
}
