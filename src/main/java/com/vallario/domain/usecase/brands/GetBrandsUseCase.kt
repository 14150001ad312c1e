/*
 * Contract for fetching the full brand list as a Result.
 */
package com.vallario.domain.usecase.brands

import com.vallario.domain.common.Result
import com.vallario.domain.entities.brands.Brand

interface GetBrandsUseCase {
    suspend operator fun invoke(): Result<List<Brand>>
}
