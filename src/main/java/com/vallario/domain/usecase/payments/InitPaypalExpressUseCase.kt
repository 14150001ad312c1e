/*
 * Contract for starting PayPal Express on a given cart id, returning Paypal data.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.paypal.Paypal

interface InitPaypalExpressUseCase {
    suspend operator fun invoke(cartId: String): Result<Paypal>
}
