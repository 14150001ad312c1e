/*
 * Suspending contract that pays with a Google Pay token and yields a transaction response Result.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.googlepay.GooglePayTransactionResponse

interface PayWithGooglePayUseCase  {
    suspend operator fun invoke(token: String): Result<GooglePayTransactionResponse>
}
