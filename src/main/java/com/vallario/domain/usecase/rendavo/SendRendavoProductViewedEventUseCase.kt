package com.vallario.domain.usecase.rendavo

import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.RendavoResponse

/**
 * Each view carries both productId and categoryId, and the outcome is wrapped in Result.
 */
interface SendRendavoProductViewedEventUseCase {

    /**
     * Report a product view to Rendavo
     *
     * @param productId productId
     * @return [Result] with RendavoResponse
     */
    suspend operator fun invoke(productId: String, categoryId : String) : Result<RendavoResponse>

}
