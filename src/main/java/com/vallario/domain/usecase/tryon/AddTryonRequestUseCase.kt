/*
 * Contract for recording a try-on request from three string ids, returning a Result that carries
 * TryOnRequests.
 */
package com.vallario.domain.usecase.tryon

import com.vallario.domain.common.Result
import com.vallario.domain.entities.tryonrequest.TryOnRequests

interface AddTryonRequestUseCase {
    suspend operator fun invoke (customerTryonId: String, customerProfileId: String, productId: String): Result<TryOnRequests>
}
