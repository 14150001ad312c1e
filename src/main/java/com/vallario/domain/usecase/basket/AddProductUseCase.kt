/*
 * Contract for adding one SKU to the cart, with optional customisation sets and gift card payload.
 */
package com.vallario.domain.usecase.basket

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload

interface AddProductUseCase {
    /**
     * Quantity defaults to 1, and implementations inherit this default without redeclaring it.
     */
    suspend operator fun invoke(
        sku: String,
        customisationSet: List<CustomisationSet>?,
        giftCardCustomisationPayload: GiftCardCustomisationPayload?,
        quantity: Int = 1
    ): Result<Cart>
}
