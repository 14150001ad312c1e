/*
 * Fetches all wish lists for the given customer id by calling the repository directly.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.Wishlist
import com.vallario.domain.repositories.WishListRepository

class GetAllWishListsUseCaseDefault(
    private val wishListRepository: WishListRepository
) : GetAllWishListsUseCase {
    override suspend operator fun invoke(customerId: String, loadFromCache: Boolean, defaultWishListName: String): Result<List<Wishlist>> {
        // The arguments are reordered for getAllWishList, which takes the default name first and
        // the customer id last.
        return wishListRepository.getAllWishList(defaultWishListName, loadFromCache, customerId)
    }
}
