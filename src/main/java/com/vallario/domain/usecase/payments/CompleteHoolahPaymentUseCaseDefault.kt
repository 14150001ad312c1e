/*
 * Completes a Hoolah payment using the payment id stored in PaymentRepository, and returns the
 * repository's result as is.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.exception.PaymentException
import com.vallario.domain.repositories.PaymentRepository

class CompleteHoolahPaymentUseCaseDefault(private val paymentRepository: PaymentRepository) : CompleteHoolahPaymentUseCase {
    override suspend fun invoke(): Result<PaymentResult> {
        val getPaymentId = paymentRepository.getPaymentId()
        return when {
            // With no stored id the repository is not called, and Result.Error(PaymentException)
            // is returned instead.
            getPaymentId != null -> paymentRepository.completeHoolahPayment(getPaymentId)
            else -> Result.Error(PaymentException())
        }
    }
}
