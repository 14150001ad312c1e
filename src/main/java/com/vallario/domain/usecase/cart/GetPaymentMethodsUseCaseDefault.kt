/*
 * Fetches payment methods for a cart from the payment repository and returns the repository's
 * Result unchanged.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.PaymentMethod
import com.vallario.domain.repositories.PaymentRepository

internal class GetPaymentMethodsUseCaseDefault constructor(
    private val paymentRepository: PaymentRepository
) : GetPaymentMethodsUseCase {

    override suspend fun invoke(cartId: String): Result<List<PaymentMethod>> {
        // The cart id is passed as the repository's basketId, and the returned list is not
        // filtered or mapped.
        return paymentRepository.getPaymentMethods(basketId = cartId)
    }

}
