/*
 * Starts a Hoolah BNPL payment for the stored cart and reduces the repository response to a single
 * redirect URL. The cart id is read first; when it is missing, the repository is never called and
 * NoCartFound is returned. On success, the first transaction in INIT state supplies the URL, and
 * repository errors pass through with their original throwable.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.HostedPaymentType
import com.vallario.domain.exception.PaymentException
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.PaymentRepository

class InitHoolahPaymentUseCaseDefault(
    private val cartRepository: CartRepository,
    private val paymentRepository: PaymentRepository,
) : InitHoolahPaymentUseCase {

    override suspend operator fun invoke(): Result<String> {
        val cartId = cartRepository.getCartId()

        if (cartId != null) {
            return when (val result = paymentRepository.initHoolahPayment(cartId, HostedPaymentType.HOOLAH_BNPL)) {
                is Result.Success -> {
                    // Only the first INIT transaction's URL is used, so any later INIT
                    // transactions are ignored; with no INIT transaction this yields null, which
                    // leads to PaymentException.
                    val redirectUrl = result.data.transactions
                        .filter { it.status == TRANSACTION_STATE_INIT }
                        .map { it.redirectURL }
                        .firstOrNull()

                    if (redirectUrl != null) {
                        Result.Success(redirectUrl)
                    } else {
                        Result.Error(PaymentException())
                    }
                }

                is Result.Error -> Result.Error(result.throwable)
            }
        } else {
            return Result.Error(NoCartFound())
        }
    }

    companion object {
        private const val TRANSACTION_STATE_INIT = "INIT"
    }
}
