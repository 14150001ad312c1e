/*
 * Deletes a wish list by handing the list id and customer id to the repository.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.repositories.WishListRepository

class DeleteWishListUseCaseDefault(
    private val wishListRepository: WishListRepository
) : DeleteWishListUseCase {
    override suspend operator fun invoke(wishlistId: String, customerId: String): Result<Boolean> {
        // The Result<Boolean> is returned as is, so the repository decides what true and false
        // mean.
        return wishListRepository.deleteWishList(wishlistId, customerId)
    }
}
