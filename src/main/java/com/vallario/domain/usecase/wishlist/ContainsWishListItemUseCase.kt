/*
 * Contract for testing whether a wish list item is already stored.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.entities.wishlist.WishListItem

interface ContainsWishListItemUseCase {
    operator fun invoke(wishListItem: WishListItem): Boolean
}
