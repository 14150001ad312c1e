/*
 * Looks up the stored cart id and, when there is one, hands it to the repository's gift card
 * payment, returning that Result unchanged; with no cart id it returns a NoCartFound error and
 * never calls the payment repository.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.PaymentRepository

class PayWithGiftCardUseCaseDefault(
    private val paymentRepository : PaymentRepository,
    private val cartRepository : CartRepository
) : PayWithGiftCardUseCase {
    override suspend fun invoke(): Result<PaymentResult> {
        cartRepository.getCartId()?.let {
            return paymentRepository.payWithGiftCardPayment(it)
        } ?: return Result.Error(NoCartFound())
    }
}
