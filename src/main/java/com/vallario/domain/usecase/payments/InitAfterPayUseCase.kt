/*
 * Starts an Afterpay payment for the current cart, wrapped in Result.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.afterpay.AfterPayInitPaymentResponse

interface InitAfterPayUseCase {

    suspend operator fun invoke(): Result<AfterPayInitPaymentResponse>
}
