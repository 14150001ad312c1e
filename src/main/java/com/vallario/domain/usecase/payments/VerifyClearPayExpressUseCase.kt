/*
 * Declares a suspending ClearPay express check for a payer, returning a PaymentResult.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult

interface VerifyClearPayExpressUseCase {
    suspend operator fun invoke(payerId: String): Result<PaymentResult>
}
