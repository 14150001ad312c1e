/*
 * Fetches the payment methods available for a cart, given a base URL and payload, wrapped in
 * Result.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.PaymentMethodsPayload
import com.vallario.domain.entities.payment.paymentmethods.PaymentMethodsResponse

interface GetAvailablePaymentMethodsUseCase {
    suspend operator fun invoke(baseURL: String, payload:PaymentMethodsPayload): Result<PaymentMethodsResponse>
}
