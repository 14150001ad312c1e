/*
 * Reads the stored cart id and hands it to the repository's Klarna start call, returning that
 * result unchanged. When no cart id is stored, the repository is not called and a NoCartFound
 * error is returned instead.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.klarna.KlarnaInitPaymentResponse
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.PaymentRepository

class InitKlarnaPaymentUseCaseDefault(
    private val paymentRepository: PaymentRepository,
    private val cartRepository: CartRepository
) : InitKlarnaPaymentUseCase {
    override suspend operator fun invoke(): Result<KlarnaInitPaymentResponse> {
        val cartId = cartRepository.getCartId()
        if (cartId != null) {
            return paymentRepository.initKlarnaPayment(cartId)
        } else {
            return Result.Error(NoCartFound())
        }
    }
}
