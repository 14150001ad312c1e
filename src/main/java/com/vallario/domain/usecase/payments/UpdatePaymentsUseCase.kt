/*
 * Suspending contract that updates one payment from a base URL, method name, payload and payment
 * id, and returns a Result of PaymentResponse.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.paymentresult.PaymentUpdatePayload
import com.vallario.domain.entities.payment.response.PaymentResponse

interface UpdatePaymentsUseCase {
    suspend operator fun invoke(
        baseURL: String,
        methodName: String,
        updatePaymentPayload: PaymentUpdatePayload,
        paymentID: String
    ): Result<PaymentResponse>
}
