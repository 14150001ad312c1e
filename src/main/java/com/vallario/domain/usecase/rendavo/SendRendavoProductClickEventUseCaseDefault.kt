/*
 * Logs a recommended-product click by wrapping the id in a Product built from that id alone, then
 * calling RendavoRepository.
 */
package com.vallario.domain.usecase.rendavo

import com.vallario.domain.entities.rendavo.Product
import com.vallario.domain.repositories.RendavoRepository

class SendRendavoProductClickEventUseCaseDefault(
    private val rendavoRepository: RendavoRepository
) : SendRendavoProductClickEventUseCase {

    override suspend operator fun invoke(productId: String) {
        rendavoRepository.logRecommendedProductClick(Product(productId))
    }
}
