/*
 * Adds a try-on request for a customer, a product and a model name by passing the call straight to
 * the repository.
 */
package com.vallario.domain.usecase.tryon

import com.vallario.domain.common.Result
import com.vallario.domain.entities.tryonrequest.TryOnRequests
import com.vallario.domain.repositories.TryOnRequestRepository

class AddTryonRequestUseCaseUseCase(private val tryOnRequestRepository: TryOnRequestRepository) : AddTryonRequestUseCase {

    override suspend operator fun invoke(
        customerId: String,
        productId: String,
        modelName: String
    ): Result<TryOnRequests> {
        // The repository's Result is returned unchanged, and no dispatcher switch happens here.
        return tryOnRequestRepository.addTryonRequest(customerId, productId, modelName)
    }
}
