/*
 * Declares a suspend call that completes a Hoolah payment and returns its PaymentResult.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult

interface CompleteHoolahPaymentUseCase {
    suspend operator fun invoke(): Result<PaymentResult>
}
