/*
 * Completes a Klarna payment by sending the stored payment id and the caller's auth token to
 * PaymentRepository.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.exception.PaymentException
import com.vallario.domain.repositories.PaymentRepository

class CompleteKlarnaPaymentUseCaseDefault(
    private val paymentRepository: PaymentRepository
) : CompleteKlarnaPaymentUseCase {

    override suspend fun invoke(authToken: String): Result<PaymentResult> {
        val getPaymentId = paymentRepository.getPaymentId()
        return when {
            // A missing stored id goes straight to Result.Error(PaymentException), and the auth
            // token is then left unused.
            getPaymentId != null -> paymentRepository.completeKlarnaPayment(getPaymentId, authToken)
            else -> Result.Error(PaymentException())
        }
    }
}
