/*
 * Contract for loading the customer's stored payment cards as a Result, suspending meanwhile.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.PaymentCards

interface GetSavedCardUseCase {
    suspend operator fun invoke(): Result<PaymentCards>
}
