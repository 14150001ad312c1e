/*
 * Completes a Laybuy payment with a payment id and a token that are both read from
 * PaymentRepository.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.repositories.PaymentRepository

class CompleteLaybuyPaymentUseCaseDefault(
    private val paymentRepository: PaymentRepository
) : CompleteLaybuyPaymentUseCase {

    override suspend operator fun invoke(): Result<PaymentResult> {
        // Both values must be stored beforehand, because if either is null then !! throws
        // NullPointerException.
        val getPaymentId = paymentRepository.getPaymentId()!!
        val getToken = paymentRepository.getToken()!!
        return paymentRepository.completeLaybuyPayment(getPaymentId, getToken)
    }
}
