/*
 * Declares a suspend call that completes a Klarna payment with an auth token.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult

interface CompleteKlarnaPaymentUseCase {
    suspend operator fun invoke(authToken: String): Result<PaymentResult>
}
