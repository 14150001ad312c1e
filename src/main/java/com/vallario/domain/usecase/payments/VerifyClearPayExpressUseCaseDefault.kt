/*
 * Verifies a ClearPay express payment by pairing the payer id with the stored payment id. When no
 * payment id is stored, no verification call is made and an Error is returned.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.exception.PaymentException
import com.vallario.domain.repositories.PaymentRepository

class VerifyClearPayExpressUseCaseDefault(
    private val paymentRepository: PaymentRepository
) : VerifyClearPayExpressUseCase {

    override suspend fun invoke(payerId: String): Result<PaymentResult> {
        // The payer id is passed first, then the payment id.
        return paymentRepository.getPaymentId()?.let { paymentId ->
            paymentRepository.verifyClearPayExpress(payerId, paymentId)
        } ?: Result.Error(PaymentException())
    }
}
