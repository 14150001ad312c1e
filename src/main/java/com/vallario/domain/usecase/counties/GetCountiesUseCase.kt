/*
 * Declares a suspending use case returning county names wrapped in a Result.
 */
package com.vallario.domain.usecase.counties

import com.vallario.domain.common.Result

interface GetCountiesUseCase {
    suspend operator fun invoke(): Result<List<String>>
}
