/*
 * Looks up the current cart id in CartRepository, then asks PaymentRepository to start an Afterpay
 * payment for that cart.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.afterpay.AfterPayInitPaymentResponse
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.PaymentRepository
import kotlinx.coroutines.coroutineScope

internal class InitAfterPayUseCaseDefault(
    private val cartRepository: CartRepository,
    private val paymentRepository: PaymentRepository
) : InitAfterPayUseCase {

    override suspend operator fun invoke(): Result<AfterPayInitPaymentResponse> = coroutineScope {

        // With no cart id, this returns NoCartFound early and the payment repository is never
        // called.
        val cartId = cartRepository.getCartId() ?: return@coroutineScope Result.Error(NoCartFound())

        // A null result from initAfterpayPayment is reported as the same NoCartFound error.
        paymentRepository.initAfterpayPayment(cartId) ?: Result.Error(NoCartFound())
    }
}
