/*
 * Contract for storing a payment id together with its payment name.
 */
package com.vallario.domain.usecase.payments

interface SavePaymentDetailsUseCase {
    operator fun invoke(paymentId: String, paymentName: String)
}
