/*
 * Updates a payment by passing all four arguments unchanged to
 * PaymentServiceRepository.updatePayment and returning its Result.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.paymentresult.PaymentUpdatePayload
import com.vallario.domain.entities.payment.response.PaymentResponse
import com.vallario.domain.repositories.PaymentServiceRepository
import kotlinx.coroutines.coroutineScope

class UpdatePaymentsUseCaseDefault(
    private val paymentServiceRepository: PaymentServiceRepository
) : UpdatePaymentsUseCase {

    override suspend operator fun invoke(
        baseURL: String,
        methodName: String,
        updatePaymentPayload: PaymentUpdatePayload,
        paymentID: String
    ): Result<PaymentResponse> = coroutineScope {
        // coroutineScope only gives the block a scope; since nothing is launched inside it, the
        // update runs once and its Result is the block's value.
        paymentServiceRepository.updatePayment(baseURL, methodName, updatePaymentPayload, paymentID)
    }
}
