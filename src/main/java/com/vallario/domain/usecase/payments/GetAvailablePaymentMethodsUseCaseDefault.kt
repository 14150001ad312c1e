/*
 * Passes the base URL and payload straight to PaymentServiceRepository.getAvailableMethodsForCart
 * and returns its Result.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.PaymentMethodsPayload
import com.vallario.domain.entities.payment.paymentmethods.PaymentMethodsResponse
import com.vallario.domain.repositories.PaymentServiceRepository
import kotlinx.coroutines.coroutineScope

internal class GetAvailablePaymentMethodsUseCaseDefault(val paymentServiceRepository: PaymentServiceRepository) :
    GetAvailablePaymentMethodsUseCase {

    /**
     * coroutineScope returns the block's value, so the repository's Result comes back unchanged,
     * and an exception thrown by the repository reaches the caller.
     */
    override suspend operator fun invoke(baseURL: String, payload: PaymentMethodsPayload): Result<PaymentMethodsResponse> = coroutineScope {
        paymentServiceRepository.getAvailableMethodsForCart(baseURL, payload)
    }
}
