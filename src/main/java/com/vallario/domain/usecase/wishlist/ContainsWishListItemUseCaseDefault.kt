/*
 * Hands the membership test to the repository. The add-to-wish-list flow makes the same repository
 * check to reject duplicates before a local add.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.entities.wishlist.WishListItem
import com.vallario.domain.repositories.WishListRepository

class ContainsWishListItemUseCaseDefault(
    private val wishListRepository: WishListRepository,
) : ContainsWishListItemUseCase {

    override operator fun invoke(wishListItem: WishListItem): Boolean {
        return wishListRepository.containsWishListItem(wishListItem)
    }
}
