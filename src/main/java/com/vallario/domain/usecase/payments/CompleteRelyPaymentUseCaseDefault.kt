/*
 * Completes a Rely payment using the payment id that PaymentRepository already holds.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.repositories.PaymentRepository

internal class CompleteRelyPaymentUseCaseDefault(private val paymentRepository: PaymentRepository) :
    CompleteRelyPaymentUseCase {
    /**
     * A null payment id throws before completeRelyPayment is ever called.
     */
    override suspend operator fun invoke() =
        paymentRepository.completeRelyPayment(paymentRepository.getPaymentId()!!)
}
