/*
 * Logs impressions of recommended products by handing the whole list to RendavoRepository in a
 * single call.
 */
package com.vallario.domain.usecase.rendavo

import com.vallario.domain.entities.rendavo.Product
import com.vallario.domain.repositories.RendavoRepository
import kotlinx.coroutines.coroutineScope

class SendRendavoEventUseCaseDefault(
    private val rendavoRepository: RendavoRepository
) : SendRendavoEventUseCase {

    override suspend operator fun invoke(productList: List<Product>) {
        // No child coroutines are launched, so this returns once the repository call finishes, and
        // that call's value is dropped because invoke returns Unit.
        coroutineScope {
            rendavoRepository.logRecommendedProductImpression(productList)
        }
    }

}
