/*
 * Returns the payment methods already known, synchronously and without a Result wrapper.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.entities.payment.PaymentMethod

interface GetPeekPaymentMethodsUseCase {
    operator fun invoke():List<PaymentMethod>
}
