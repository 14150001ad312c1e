/*
 * Implements order-conversion reporting by calling the repository inside a coroutine scope and
 * returning that call's Result as the scope's value.
 */
package com.vallario.domain.usecase.melneto

import com.vallario.domain.common.Result
import com.vallario.domain.entities.melneto.OrderConversion
import com.vallario.domain.entities.melneto.MelneToResponse
import com.vallario.domain.repositories.MelneToRepository
import kotlinx.coroutines.coroutineScope

class CreateOrderConversionUseCaseDefault(
    private val melneToRepository: MelneToRepository
) : CreateOrderConversionUseCase {
    override suspend operator fun invoke(
        key: String,
        orderConversion: OrderConversion
    ): Result<MelneToResponse> = coroutineScope {
        // coroutineScope suspends until this call and any child coroutines it starts have
        // finished.
        return@coroutineScope melneToRepository.createOrderConversion(key, orderConversion)
    }
}
