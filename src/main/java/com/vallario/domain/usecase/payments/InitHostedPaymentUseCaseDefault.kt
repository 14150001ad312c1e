/*
 * Starts a hosted payment of the requested type for the stored cart and turns the response into a
 * card entry URL. Without a cart id, the repository is not called and NoCartFound is returned. A
 * success counts only when the status equals STARTED and a non-empty card entry URL is present;
 * any other success response becomes PaymentException.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.HostedPaymentType
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.PaymentException
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.PaymentRepository

class InitHostedPaymentUseCaseDefault constructor(
    private val paymentRepository: PaymentRepository,
    private val cartRepository: CartRepository,
) : InitHostedPaymentUseCase {
    override suspend operator fun invoke(type: HostedPaymentType): Result<String> {
        val cartId = cartRepository.getCartId()
        if (cartId != null) {
            return when (val result = paymentRepository.initHostedPayment(cartId, type)) {
                is Result.Success -> if (result.data.status == STARTED_STATUS) {
                    val redirectUrl = result.data.terminalEndPoints?.cardEntryURL
                    if (!redirectUrl.isNullOrEmpty()) {
                        Result.Success(redirectUrl)
                    } else {
                        Result.Error(PaymentException())
                    }
                } else {
                    Result.Error(PaymentException())
                }

                is Result.Error -> Result.Error(throwable = result.throwable as BaseException)
            }
        } else {
            return Result.Error(throwable = NoCartFound())
        }
    }

    companion object {
        private const val STARTED_STATUS = "STARTED"
    }
}
