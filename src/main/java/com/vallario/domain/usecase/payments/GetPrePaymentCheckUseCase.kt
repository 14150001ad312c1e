/*
 * Checks whether a payment with the named method may go ahead, given a base URL and payload.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.prepaymentcheck.PrePaymentPayload
import com.vallario.domain.entities.payment.prepaymentcheck.PrePaymentResponse

interface GetPrePaymentCheckUseCase {
    suspend operator fun invoke(baseURL: String, methodName: String, payload:PrePaymentPayload): Result<PrePaymentResponse>
}
