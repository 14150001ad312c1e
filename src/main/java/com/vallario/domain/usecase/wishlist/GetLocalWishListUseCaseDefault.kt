/*
 * Reads the local wish lists straight from the repository, without suspending.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.entities.wishlist.Wishlist
import com.vallario.domain.repositories.WishListRepository

class GetLocalWishListUseCaseDefault(
    private val wishListRepository: WishListRepository
) : GetLocalWishListUseCase {
    override operator fun invoke(defaultWishListName: String): List<Wishlist> {
        // Whatever list the repository returns reaches the caller unchanged, including an empty
        // one.
        return wishListRepository.getLocalWishList(defaultWishListName)
    }
}
