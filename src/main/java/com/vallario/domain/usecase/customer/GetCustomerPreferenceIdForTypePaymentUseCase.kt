/*
 * Contract for synchronously reading a non-null preference id String used for payment.
 */
package com.vallario.domain.usecase.customer

interface GetCustomerPreferenceIdForTypePaymentUseCase {
    operator fun invoke(): String
}
