package com.vallario.domain.usecase.melneto

import com.vallario.domain.common.Result
import com.vallario.domain.entities.melneto.ProductVisit
import com.vallario.domain.entities.melneto.MelneToResponse
import com.vallario.domain.repositories.MelneToRepository
import kotlinx.coroutines.coroutineScope

class CreateMelneToVisitUseCaseDefault(
    private val melneToRepository: MelneToRepository
) : CreateMelneToVisitUseCase {
    /**
     * This parameter is named melneToSiteKey here but key in the interface, so a named argument
     * must match whichever type the caller uses.
     */
    override suspend operator fun invoke(
        melneToSiteKey: String,
        productVisit: ProductVisit
    ): Result<MelneToResponse> = coroutineScope {
        return@coroutineScope melneToRepository.createProductVisit(melneToSiteKey, productVisit)
    }
}
