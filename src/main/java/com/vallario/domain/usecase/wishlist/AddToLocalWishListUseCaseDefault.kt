/*
 * Passes the item straight to the repository's local wish list. No duplicate check happens here,
 * unlike the local fallback in the add-to-wish-list flow.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.entities.wishlist.WishListItem
import com.vallario.domain.repositories.WishListRepository

class AddToLocalWishListUseCaseDefault(
    private val wishListRepository: WishListRepository,
) : AddToLocalWishListUseCase {
    override operator fun invoke(wishListItem: WishListItem) {
        wishListRepository.addToLocalWishList(wishListItem)
    }
}
