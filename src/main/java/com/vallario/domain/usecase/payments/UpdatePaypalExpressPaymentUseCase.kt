package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result

interface UpdatePaypalExpressPaymentUseCase {
    /**
     * Suspends; both payerId and token must be non-null strings. The result holds the payment id,
     * the token and the payer id, in that order.
     */
    suspend operator fun invoke(
        payerId: String,
        token: String
    ): Result<Triple<String, String, String>>
}
