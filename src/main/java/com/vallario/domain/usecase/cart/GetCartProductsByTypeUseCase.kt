/*
 * Declares a filter of cart contents by their type string, with companion constants naming the two
 * type values used for promotion groups and cart products.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.entities.cart.Content

interface GetCartProductsByTypeUseCase {
    operator fun invoke(type: String): List<Content>
    companion object {
        const val TYPE_PROMO_GROUP = "PromotionGroup"
        const val TYPE_CART_PRODUCT = "CartProduct"
    }
}
