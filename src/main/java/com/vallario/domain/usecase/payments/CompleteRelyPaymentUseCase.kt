/*
 * Finishes a Rely payment with no arguments and returns a wrapped PaymentResult.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult

interface CompleteRelyPaymentUseCase {
    suspend operator fun invoke(): Result<PaymentResult>
}
