/*
 * Suspending, argument-free payment call whose outcome is a Result wrapping a PaymentResult.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult

interface PayWithGiftCardUseCase {
    suspend operator fun invoke() : Result<PaymentResult>
}
