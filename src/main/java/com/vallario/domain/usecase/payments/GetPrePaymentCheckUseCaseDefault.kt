/*
 * Passes the base URL, method name and payload to PaymentServiceRepository.prePaymentCheck and
 * returns its Result unchanged.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.prepaymentcheck.PrePaymentPayload
import com.vallario.domain.entities.payment.prepaymentcheck.PrePaymentResponse
import com.vallario.domain.repositories.PaymentServiceRepository
import kotlinx.coroutines.coroutineScope

internal class GetPrePaymentCheckUseCaseDefault(val paymentServiceRepository: PaymentServiceRepository) :
    GetPrePaymentCheckUseCase {

    /**
     * The arguments pass through in the order of the repository's parameters, and baseURL and
     * methodName are both String, so swapping them would still compile.
     */
    override suspend operator fun invoke(baseURL: String, methodName: String, payload: PrePaymentPayload): Result<PrePaymentResponse> = coroutineScope {
        paymentServiceRepository.prePaymentCheck(baseURL, methodName, payload)
    }
}
