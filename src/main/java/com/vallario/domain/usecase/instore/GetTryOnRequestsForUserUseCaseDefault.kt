/*
 * Fetches try-on requests by forwarding the store id to the try-on request repository inside
 * coroutineScope and returning its Result unchanged.
 */
package com.vallario.domain.usecase.instore

import com.vallario.domain.common.Result
import com.vallario.domain.entities.tryonrequest.TryOnRequests
import com.vallario.domain.repositories.TryOnRequestRepository
import kotlinx.coroutines.coroutineScope

class GetTryOnRequestsForUserUseCaseDefault(
    private val tryOnRequestRepository: TryOnRequestRepository,
) : GetTryOnRequestsForUserUseCase {
    /**
     * The storeId is the repository call's only argument, so no separate user id is supplied by
     * this method.
     */
    override suspend operator fun invoke(storeId: String): Result<TryOnRequests> =
        coroutineScope { tryOnRequestRepository.getTryonRequestsForUser(storeId) }
}
