/*
 * Fetches every wish list for the customer that the customer repository reports, so callers need
 * not pass an id. The customer id lookup runs first, and its value feeds the wish list repository
 * call.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.Wishlist
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.WishListRepository
import kotlinx.coroutines.coroutineScope

class GetAllWishListUseCaseDefault(
    private val wishListRepository: WishListRepository,
    private val customerRepository: CustomerRepository
) : GetAllWishListUseCase {
    override suspend operator fun invoke(defaultWishListName: String, loadFromCache: Boolean): Result<List<Wishlist>> {
        // The block's last value, the repository's Result, becomes the return value of invoke.
        return coroutineScope {
            // This id must be read before the list request, because that request needs it.
            val customerId = customerRepository.getCustomerId()
            wishListRepository.getAllWishList(defaultWishListName, loadFromCache, customerId)
        }
    }
}
