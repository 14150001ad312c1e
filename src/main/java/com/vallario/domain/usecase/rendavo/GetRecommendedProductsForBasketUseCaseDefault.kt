/*
 * Serves basket recommendations by forwarding the basket id straight to RendavoRepository and
 * returning its Result as is.
 */
package com.vallario.domain.usecase.rendavo

import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.repositories.RendavoRepository

class GetRecommendedProductsForBasketUseCaseDefault(
    private val rendavoRepository: RendavoRepository
) : GetRecommendedProductsForBasketUseCase {

    /**
     * The basketId is not checked here, so an empty string is passed on as given.
     */
    override suspend operator fun invoke(basketId: String): Result<RendavoResponse> =
        rendavoRepository.getBasketRecommendProducts(basketId)

}
