/*
 * Contract for starting a Hoolah payment with no arguments; the default reads the stored cart and
 * returns a redirect URL.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result

interface InitHoolahPaymentUseCase {
    suspend operator fun invoke(): Result<String>
}
