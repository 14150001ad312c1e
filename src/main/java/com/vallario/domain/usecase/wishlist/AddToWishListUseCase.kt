/*
 * Contract for adding a product to a wish list, where the list id may be null and the Result
 * reports success or failure.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.WishListItem

interface AddToWishListUseCase {
    suspend operator fun invoke(
        selectedSku: String,
        wishListId: String?,
        wishListItem: WishListItem,
        defaultWishlistName: String
    ): Result<Boolean>
}
