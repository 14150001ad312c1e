/*
 * Contract for adding one item to the local wish list, with no result.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.entities.wishlist.WishListItem

interface AddToLocalWishListUseCase {
    operator fun invoke(wishListItem: WishListItem)
}
