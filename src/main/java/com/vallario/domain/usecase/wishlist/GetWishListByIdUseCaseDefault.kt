/*
 * Looks up one wish list and falls back to the first local list when no id is given.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.entities.wishlist.Wishlist
import com.vallario.domain.repositories.WishListRepository

class GetWishListByIdUseCaseDefault(
    private val wishListRepository: WishListRepository
) : GetWishListByIdUseCase {
    override operator fun invoke(wishListId: String?, defaultWishListName: String): Wishlist? {
        // With a null id, the result is the first element of getLocalWishList, or null if that
        // list is empty. Otherwise the repository's lookup by id decides the result.
        return if (wishListId == null) {
            wishListRepository.getLocalWishList(defaultWishListName).firstOrNull()
        } else {
            wishListRepository.getWishListById(wishListId, defaultWishListName)
        }
    }
}
