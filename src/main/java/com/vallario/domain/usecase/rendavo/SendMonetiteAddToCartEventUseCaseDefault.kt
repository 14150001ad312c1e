/*
 * Reports an add-to-cart event by passing all five string arguments, in the same order, to
 * RendavoRepository.trackAddToCart and returning its Result.
 */
package com.vallario.domain.usecase.rendavo

import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.repositories.RendavoRepository

class SendMonetiteAddToCartEventUseCaseDefault(
    private val rendavoRepository: RendavoRepository
) : SendMonetiteAddToCartEventUseCase {

    /**
     * Quantity and price stay strings and are neither parsed nor checked here, so their format is
     * whatever the caller supplies.
     */
    override suspend operator fun invoke(productId: String,
                                         variantId: String,
                                         quantity: String,
                                         price: String,
                                         currency:String): Result<RendavoResponse> =
        rendavoRepository.trackAddToCart(productId,variantId,quantity,price,currency)

}
