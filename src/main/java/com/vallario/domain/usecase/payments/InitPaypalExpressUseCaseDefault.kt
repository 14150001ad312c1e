/*
 * Passes the given cart id straight to the repository's PayPal Express start call and returns its
 * result unchanged; no cart lookup happens here.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.repositories.PaymentRepository

class InitPaypalExpressUseCaseDefault(
    private val paymentRepository: PaymentRepository
) : InitPaypalExpressUseCase {
    override suspend operator fun invoke(
        cartId: String,
    ) =
        paymentRepository.initPaypalExpress(cartId)
}
