package com.vallario.domain.usecase.rendavo

import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.RendavoResponse

/**
 * Callers get a Result and must handle its failure case, not only the response.
 */
interface GetRecommendedProductsForBasketUseCase {

    /**
     * Make Rendavo API request for basket product recommendations
     *
     * @param basketId basketId
     * @return [Result] with RendavoResponse
     */
    suspend operator fun invoke(basketId: String): Result<RendavoResponse>
}
