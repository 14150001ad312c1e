package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import np.x_2

interface UpdatePaypalExpressPaymentUseCase {
    /**
     * Suspends; both token and payerId must be non-null strings.
     */
    suspend operator fun invoke(
        token: String,
        payerId: String
    ): Result<x_2>
}
