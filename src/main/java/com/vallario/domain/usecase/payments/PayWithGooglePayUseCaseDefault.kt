/*
 * Pays the stored cart with a Google Pay token: the cart id from CartRepository and the token go
 * to PaymentRepository.payWithGooglePay, whose Result is returned as is, while a missing cart id
 * returns a NoCartFound error instead.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.googlepay.GooglePayTransactionResponse
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.PaymentRepository
import kotlinx.coroutines.coroutineScope

class PayWithGooglePayUseCaseDefault(
    private val paymentRepository: PaymentRepository,
    private val cartRepository: CartRepository
) : PayWithGooglePayUseCase {

    override suspend fun invoke(token:String): Result<GooglePayTransactionResponse> = coroutineScope {
        cartRepository.getCartId()?.let {
            paymentRepository.payWithGooglePay(it, token)
        } ?: Result.Error(NoCartFound())
    }
}
