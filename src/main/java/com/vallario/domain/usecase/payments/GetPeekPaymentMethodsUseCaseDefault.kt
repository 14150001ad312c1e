/*
 * Reads PaymentRepository.peekPaymentMethods on each call, with no suspension or network step, so
 * callers get whatever list the repository holds at that moment.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.entities.payment.PaymentMethod
import com.vallario.domain.repositories.PaymentRepository

internal class GetPeekPaymentMethodsUseCaseDefault(private val paymentRepository: PaymentRepository):
    GetPeekPaymentMethodsUseCase {
    override operator fun invoke(): List<PaymentMethod> {
        return paymentRepository.peekPaymentMethods
    }
}
