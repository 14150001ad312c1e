/*
 * Completes a ClearPay express payment by passing the token, with the payment id stored in
 * PaymentRepository as basketId, to the repository and returning its Result; without a stored id
 * it returns a PaymentException error instead.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.exception.PaymentException
import com.vallario.domain.repositories.PaymentRepository

class ProcessClearPayExpressPaymentUseCaseDefault(
    private val paymentRepository: PaymentRepository
) : ProcessClearPayExpressPaymentUseCase {
    override suspend fun invoke(token: String): Result<PaymentResult> {
        return paymentRepository.getPaymentId()?.let {
            paymentRepository.completeClearPayExpress(token = token, basketId = it)
        } ?: return Result.Error(PaymentException())
    }
}
