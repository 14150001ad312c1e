/*
 * Contract for adding one or more SKUs to the cart, each with a quantity, optional customisations
 * and optional gift card details.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload

/**
 * When callers omit systemTimeInMillis, the clock is read at call time, and implementations
 * inherit this default.
 */
interface AddProductsToCartUseCase {

    /**
     * Adds the products to the [Cart].
     */
    suspend operator fun invoke(
        skuList: List<String>,
        quantity: Int,
        customisationSets: List<CustomisationSet>?,
        giftcardCustomisationPayload: GiftCardCustomisationPayload?,
        systemTimeInMillis: Long = System.currentTimeMillis()
    ): Result<Cart>
}
