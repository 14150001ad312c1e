/*
 * Contract for starting a Rely payment with no arguments, returning a string result.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result

interface InitRelyPaymentUseCase {
    suspend operator fun invoke(): Result<String>
}
