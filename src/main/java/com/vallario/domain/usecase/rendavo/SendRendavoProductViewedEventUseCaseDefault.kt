/*
 * Reports a product view by forwarding the product and category ids, in that order, to
 * RendavoRepository.productViewed and returning its Result.
 */
package com.vallario.domain.usecase.rendavo

import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.repositories.RendavoRepository

class SendRendavoProductViewedEventUseCaseDefault(
    private val rendavoRepository: RendavoRepository
) : SendRendavoProductViewedEventUseCase {

    override suspend fun invoke(productId: String, categoryId : String): Result<RendavoResponse> =
        rendavoRepository.productViewed(productId,categoryId)

}
