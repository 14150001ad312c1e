/*
 * Contract for adding products to a remote wish list, either from a ready payload or from one
 * selected SKU, with a Result of Boolean.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.AddItemToWishList

interface AddItemToWishListUseCase {
    suspend operator fun invoke(
        wishlist: AddItemToWishList,
        wishListId: String,
        customerId: String
    ): Result<Boolean>

    suspend operator fun invoke(
        selectedProductSKU: String,
        wishListId: String,
        defaultWishListName: String
    ): Result<Boolean>
}
