/*
 * Contract for starting a Laybuy payment with no arguments, returning a string result.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result

interface InitLaybuyPaymentUseCase {
    suspend operator fun invoke(): Result<String>
}
