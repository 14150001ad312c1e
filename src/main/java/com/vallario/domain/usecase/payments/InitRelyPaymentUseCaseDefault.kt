/*
 * Starts a RELY hosted payment for the stored cart and reduces the response to one redirect URL. A
 * missing cart id, a repository error, a missing transaction list or a first transaction without a
 * URL each give a Result.Error, so a Success always carries a URL.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.HostedPaymentType
import com.vallario.domain.exception.PaymentException
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.PaymentRepository

class InitRelyPaymentUseCaseDefault(
    private val paymentRepository: PaymentRepository,
    private val cartRepository: CartRepository
) : InitRelyPaymentUseCase {

    override suspend operator fun invoke(): Result<String> {
        val cartId = cartRepository.getCartId() ?: return Result.Error(NoCartFound())
        return when (val result = paymentRepository.initRelyPayment(cartId,  HostedPaymentType.RELY)) {
            is Result.Error -> Result.Error(result.throwable)
            is Result.Success -> {
                // A response without a transaction list is reported as a missing cart
                val transactions = result.data.transactions ?: return Result.Error(NoCartFound())
                // Only the first transaction counts; an empty list gives null here and so a
                // PaymentException below.
                val redirectURL = if (transactions.isNotEmpty()) transactions[0].redirectURL else null
                return if (redirectURL != null) {
                    Result.Success(redirectURL)
                } else {
                    Result.Error(PaymentException())
                }
            }
        }
    }
}
