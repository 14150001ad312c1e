/*
 * Contract for starting a payment of a named type on an explicit cart id with an init payload,
 * returning the payment response.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.initpayment.InitPaymentPayload
import com.vallario.domain.entities.payment.response.PaymentResponse

interface InitPaymentsUseCase {
    suspend operator fun invoke(cartId: String, paymentType: String, initPayload: InitPaymentPayload): Result<PaymentResponse>
}
