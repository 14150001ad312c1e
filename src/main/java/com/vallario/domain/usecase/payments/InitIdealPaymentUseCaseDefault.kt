/*
 * Reads the stored cart id and, when present, forwards it with the issuer and application ids to
 * the repository's iDEAL start call, returning that result unchanged. A missing cart gives
 * NoCartFound without any repository call.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.ideal.IdealInitPaymentResponse
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.PaymentRepository
import kotlinx.coroutines.coroutineScope

class InitIdealPaymentUseCaseDefault constructor(
    private val paymentRepository: PaymentRepository,
    private val cartRepository: CartRepository,
) : InitIdealPaymentUseCase {
    override suspend operator fun invoke(
        issuerId: String,
        applicationId: String,
    ): Result<IdealInitPaymentResponse> = coroutineScope {
        val cartId = cartRepository.getCartId()
        if (cartId != null) {
            paymentRepository.initIdealPayment(cartId, issuerId, applicationId)
        } else {
            Result.Error(throwable = NoCartFound())
        }
    }
}
