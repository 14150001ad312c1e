/*
 * Completes a payment through PaymentServiceRepository instead of PaymentRepository, forwarding
 * the base URL, method name, request payload and payment ID exactly as given.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.paymentresult.CardPaymentResult
import com.vallario.domain.entities.payment.paymentresult.PaymentRequestPayload
import com.vallario.domain.repositories.PaymentServiceRepository

import kotlinx.coroutines.coroutineScope

class CompletePaymentsUseCaseDefault(
    private val paymentServiceRepository: PaymentServiceRepository
) : CompletePaymentsUseCase {

    override suspend operator fun invoke(
        baseURL: String,
        methodName: String,
        cardPaymentResultPayload: PaymentRequestPayload,
        paymentID: String
    ): Result<CardPaymentResult> = coroutineScope {
        // Nothing is read from storage here because the caller supplies the payment ID, and
        // coroutineScope returns the repository result unchanged.
        paymentServiceRepository.completePayment(baseURL, methodName, cardPaymentResultPayload, paymentID)
    }
}
