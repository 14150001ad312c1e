/*
 * Declares the contract for sending a basket visit under a key and getting back a wrapped
 * response.
 */
package com.vallario.domain.usecase.melneto

import com.vallario.domain.common.Result
import com.vallario.domain.entities.melneto.BasketVisit
import com.vallario.domain.entities.melneto.MelneToResponse

interface CreateBasketVisitUseCase {
    suspend operator fun invoke(
        key: String,
        basketVisit: BasketVisit
    ): Result<MelneToResponse>
}
