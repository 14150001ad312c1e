/*
 * Contract for fetching recommended products for a PLU and user agent, returned as a Result
 * holding a RendavoResponse.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.RendavoResponse

interface GetRecommendedProductsUseCase {
    suspend operator fun invoke(plu: String, userAgent: String): Result<RendavoResponse>
}
