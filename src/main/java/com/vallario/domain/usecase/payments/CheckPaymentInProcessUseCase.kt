/*
 * Declares a suspend call that returns the stored in-process payment's status.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result

interface CheckPaymentInProcessUseCase {
    suspend operator fun invoke(): Result<PaymentStatus>
}
