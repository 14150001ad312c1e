/*
 * Finishes a PayPal express payment from a payer id and token, wrapped in Result.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult

interface CompletePaypalExpressUseCase {
    suspend operator fun invoke(payerId: String, token: String): Result<PaymentResult>
}
