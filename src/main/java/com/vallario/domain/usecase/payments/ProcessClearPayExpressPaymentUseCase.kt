/*
 * Suspending contract that completes a ClearPay express payment from a token, yielding a
 * PaymentResult.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult

interface ProcessClearPayExpressPaymentUseCase {
    suspend operator fun invoke(token: String): Result<PaymentResult>
}
