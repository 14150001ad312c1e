/*
 * Declares a suspend call, taking no arguments, that completes a Laybuy payment.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult

interface CompleteLaybuyPaymentUseCase {
    suspend operator fun invoke(): Result<PaymentResult>
}
