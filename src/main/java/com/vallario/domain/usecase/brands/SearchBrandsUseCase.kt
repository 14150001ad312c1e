/*
 * Contract for fetching brands that match a text query, wrapped in a Result.
 */
package com.vallario.domain.usecase.brands

import com.vallario.domain.common.Result
import com.vallario.domain.entities.brands.Brand

interface SearchBrandsUseCase {
    suspend operator fun invoke(query: String): Result<List<Brand>>
}
