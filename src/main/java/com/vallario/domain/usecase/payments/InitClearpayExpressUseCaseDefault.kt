/*
 * Passes the given cart id straight to the payment repository's Clearpay Express start call and
 * returns its result unchanged; no stored cart is read here.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.repositories.PaymentRepository

class InitClearpayExpressUseCaseDefault(
    private val paymentRepository: PaymentRepository
) : InitClearpayExpressUseCase {
    override suspend operator fun invoke(
        cartId: String
    ) = paymentRepository.initClearpayExpress(cartId)
}
