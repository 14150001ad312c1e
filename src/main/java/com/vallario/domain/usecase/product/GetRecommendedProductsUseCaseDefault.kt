package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.repositories.RendavoRepository
import kotlinx.coroutines.coroutineScope

class GetRecommendedProductsUseCaseDefault(
    private val rendavoRepository: RendavoRepository
) : GetRecommendedProductsUseCase {
    /**
     * Delegates to the rendavo repository's PDP call inside coroutineScope, passing plu and user
     * agent unchanged.
     */
    override suspend operator fun invoke(plu: String, userAgent: String): Result<RendavoResponse> =
        coroutineScope {
            rendavoRepository.getPDPRecommendedProducts(plu, userAgent)
        }
}
