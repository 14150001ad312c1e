/*
 * Declares a suspend call that completes a payment at a base URL and method name and returns
 * CardPaymentResult.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.paymentresult.CardPaymentResult
import com.vallario.domain.entities.payment.paymentresult.PaymentRequestPayload

interface CompletePaymentsUseCase {
    suspend operator fun invoke(baseURL: String, methodName: String, cardPaymentResultPayload: PaymentRequestPayload, paymentID: String): Result<CardPaymentResult>
}
