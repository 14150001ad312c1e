/*
 * Implements category-visit creation as a direct pass-through to the repository, returning its
 * Result without inspecting or altering it.
 */
package com.vallario.domain.usecase.melneto

import com.vallario.domain.common.Result
import com.vallario.domain.entities.melneto.CategoryVisit
import com.vallario.domain.entities.melneto.MelneToResponse
import com.vallario.domain.repositories.MelneToRepository

class CreateCategoryVisitUseCaseDefault(
    val melneToRepository: MelneToRepository
) : CreateCategoryVisitUseCase {
    /**
     * The key and visit reach the repository unchanged and in the same order.
     */
    override suspend operator fun invoke(
        key: String,
        categoryVisit: CategoryVisit
    ): Result<MelneToResponse> = melneToRepository.createCategoryVisit(key, categoryVisit)
}
