/*
 * Contract for starting a Klarna payment on the current cart, returning the Klarna init response.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.klarna.KlarnaInitPaymentResponse

interface InitKlarnaPaymentUseCase {
    suspend operator fun invoke(): Result<KlarnaInitPaymentResponse>
}
