/*
 * Declares the contract for sending a product visit under a key, returning a wrapped response.
 */
package com.vallario.domain.usecase.melneto

import com.vallario.domain.common.Result
import com.vallario.domain.entities.melneto.ProductVisit
import com.vallario.domain.entities.melneto.MelneToResponse

interface CreateMelneToVisitUseCase {
    suspend operator fun invoke(key: String, productVisit: ProductVisit): Result<MelneToResponse>
}
