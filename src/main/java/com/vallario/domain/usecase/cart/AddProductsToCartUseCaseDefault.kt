/*
 * Adds products to the cart by passing every argument unchanged to the cart repository and
 * returning its Result. Any customisation or gift card data is handled in the repository.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload
import com.vallario.domain.repositories.CartRepository
import kotlinx.coroutines.coroutineScope

class AddProductsToCartUseCaseDefault(private val cartRepository: CartRepository) :
    AddProductsToCartUseCase {
    /**
     * An override cannot restate a default value, so systemTimeInMillis takes the default declared
     * on the interface.
     */
    override suspend fun invoke(
        skuList: List<String>,
        quantity: Int,
        customisationSets: List<CustomisationSet>?,
        giftcardCustomisationPayload: GiftCardCustomisationPayload?,
        systemTimeInMillis: Long
    ): Result<Cart> = coroutineScope() {
        // The repository's Result is the value of coroutineScope, so it comes back without change.
        // Exceptions thrown inside the scope propagate to the caller.
        cartRepository.addProducts(
            skuList,
            quantity,
            customisationSets,
            giftcardCustomisationPayload,
            systemTimeInMillis
        )
    }

}
