/*
 * Contract for starting an iDEAL payment on the current cart with the chosen issuer and
 * application ids, returning the init response.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.ideal.IdealInitPaymentResponse

interface InitIdealPaymentUseCase {
    suspend operator fun invoke(
        issuerId: String,
        applicationId: String,
    ): Result<IdealInitPaymentResponse>
}
