/*
 * Declares a suspend contract that fetches try-on requests for a store id as a Result.
 */
package com.vallario.domain.usecase.instore

import com.vallario.domain.common.Result
import com.vallario.domain.entities.tryonrequest.TryOnRequests

interface GetTryOnRequestsForUserUseCase {
    suspend operator fun invoke(storeId: String): Result<TryOnRequests>
}
