/*
 * Declares a no-argument call returning the Klarna in-store sign-up response wrapped in Result.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.KlarnaInstoreSignUpResponse

interface SubscribeToKlarnaInstoreUseCase {
    suspend operator fun invoke(): Result<KlarnaInstoreSignUpResponse>
}
