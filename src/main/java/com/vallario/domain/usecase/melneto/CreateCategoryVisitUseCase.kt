/*
 * Declares the contract for sending a category visit under a key and getting back a wrapped
 * response.
 */
package com.vallario.domain.usecase.melneto

import com.vallario.domain.common.Result
import com.vallario.domain.entities.melneto.CategoryVisit
import com.vallario.domain.entities.melneto.MelneToResponse

interface CreateCategoryVisitUseCase {
    suspend operator fun invoke(key: String, categoryVisit: CategoryVisit): Result<MelneToResponse>
}
