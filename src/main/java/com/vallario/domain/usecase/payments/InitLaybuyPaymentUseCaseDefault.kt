/*
 * Starts a Laybuy hosted payment for the stored cart and returns only the checkout redirect URL
 * from the repository response. A missing cart id yields NoCartFound without a repository call,
 * and repository errors keep their original throwable.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.HostedPaymentType
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.PaymentRepository

class InitLaybuyPaymentUseCaseDefault(
    private val paymentRepository: PaymentRepository,
    private val cartRepository: CartRepository
) : InitLaybuyPaymentUseCase {
    override suspend operator fun invoke(): Result<String> {
        val cartId = cartRepository.getCartId()
        return if (cartId != null) {
            when (val result = paymentRepository.initLaybuyPayment(
                cartId, HostedPaymentType.LAYBUY
            )) {
                is Result.Success -> Result.Success(result.data.checkoutRedirectURL)
                is Result.Error -> Result.Error(result.throwable)

            }
        } else {
            Result.Error(NoCartFound())
        }
    }
}
