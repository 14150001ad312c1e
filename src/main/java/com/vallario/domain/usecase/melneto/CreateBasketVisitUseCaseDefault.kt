/*
 * Implements basket-visit creation by passing the key and visit straight to the injected
 * repository and returning its Result unchanged.
 */
package com.vallario.domain.usecase.melneto

import com.vallario.domain.common.Result
import com.vallario.domain.entities.melneto.BasketVisit
import com.vallario.domain.entities.melneto.MelneToResponse
import com.vallario.domain.repositories.MelneToRepository

class CreateBasketVisitUseCaseDefault(
    private val melneToRepository: MelneToRepository
) : CreateBasketVisitUseCase {
    /**
     * Nothing is checked here, so an empty key or failure result comes from the repository as is.
     */
    override suspend operator fun invoke(
        key: String,
        basketVisit: BasketVisit
    ): Result<MelneToResponse> = melneToRepository.createBasketVisit(key, basketVisit)
}
