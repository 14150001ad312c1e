/*
 * Declares a suspend call that completes an AfterPay payment and returns its PaymentResult.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult

interface CompleteAfterPayPaymentUseCase {
    suspend operator fun invoke(): Result<PaymentResult>
}
