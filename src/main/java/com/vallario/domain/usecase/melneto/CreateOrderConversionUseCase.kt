/*
 * Declares the contract for reporting an order conversion under a key and getting back a wrapped
 * response.
 */
package com.vallario.domain.usecase.melneto

import com.vallario.domain.common.Result
import com.vallario.domain.entities.melneto.OrderConversion
import com.vallario.domain.entities.melneto.MelneToResponse

interface CreateOrderConversionUseCase {
    suspend operator fun invoke(
        key: String,
        orderConversion: OrderConversion
    ): Result<MelneToResponse>
}
