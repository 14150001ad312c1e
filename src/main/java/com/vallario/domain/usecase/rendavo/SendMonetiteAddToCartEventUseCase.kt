package com.vallario.domain.usecase.rendavo

import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.RendavoResponse

/**
 * Quantity and price arrive as Strings, unparsed and unchecked, and with five String parameters
 * the argument order is the only guard against mix-ups.
 */
interface SendMonetiteAddToCartEventUseCase {


    /**
     * Rendavo API request for add to cart
     *
     * @param productId productId
     * @param variantId variantId
     * @param quantity quantity
     * @param price price
     * @param currency currency
     * @return [Result] with RendavoResponse
     */
    suspend operator fun invoke(productId: String,
                                variantId: String,
                                quantity: String,
                                price: String,
                                currency:String) : Result<RendavoResponse>

}
