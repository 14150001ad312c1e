/*
 * Forwards the payment id and name unchanged to PaymentRepository.savePaymentID, as a plain
 * non-suspending call.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.repositories.PaymentRepository

class SavePaymentDetailsUseCaseDefault(private val paymentRepository: PaymentRepository) : SavePaymentDetailsUseCase {
    override fun invoke(paymentId: String, paymentName: String) {
        paymentRepository.savePaymentID(paymentId, paymentName)
    }
}
