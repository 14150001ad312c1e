/*
 * Contract for starting a hosted payment of the given type on the current cart, returning a string
 * result.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.HostedPaymentType

interface InitHostedPaymentUseCase {
    suspend operator fun invoke(type: HostedPaymentType): Result<String>
}
