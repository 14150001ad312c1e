/*
 * Contract for fetching a cart's payment methods by cart id, wrapped in a Result.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.PaymentMethod

interface GetPaymentMethodsUseCase {
    suspend operator fun invoke(cartId: String): Result<List<PaymentMethod>>
}
