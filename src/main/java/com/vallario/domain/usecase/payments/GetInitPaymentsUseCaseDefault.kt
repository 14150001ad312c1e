/*
 * Starts a payment for a named method by passing the base URL, method name and payload to
 * PaymentServiceRepository.initPayment.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.entities.payment.initpayment.InitPaymentPayload
import com.vallario.domain.repositories.PaymentServiceRepository
import kotlinx.coroutines.coroutineScope

internal class GetInitPaymentsUseCaseDefault(private val paymentServiceRepository: PaymentServiceRepository) :
    InitPaymentsUseCase {
    /**
     * The return type is inferred from initPayment and must match the type InitPaymentsUseCase
     * declares.
     */
    override suspend operator fun invoke(
        baseURL: String,
        methodName: String,
        payload: InitPaymentPayload
    ) = coroutineScope { paymentServiceRepository.initPayment(baseURL, methodName, payload) }
}
