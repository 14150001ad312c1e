/*
 * Default try-on request use case with no logic of its own: it passes the three ids, in the same
 * order, to the repository's addTryonRequest and returns that Result unchanged.
 */
package com.vallario.domain.usecase.tryon

import com.vallario.domain.common.Result
import com.vallario.domain.entities.tryonrequest.TryOnRequests
import com.vallario.domain.repositories.TryOnRequestRepository

class AddTryonRequestUseCaseDefault(private val tryOnRequestRepository: TryOnRequestRepository) : AddTryonRequestUseCase {
    override suspend operator fun invoke (customerTryonId: String, customerProfileId: String, productId: String): Result<TryOnRequests> =
        tryOnRequestRepository.addTryonRequest(customerTryonId, customerProfileId, productId)

}
