/*
 * Edits a wish list by forwarding the payload, list id and customer id to the repository's update
 * call.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.CreateWishListPayload
import com.vallario.domain.entities.wishlist.WishListParent
import com.vallario.domain.repositories.WishListRepository

class EditWishListUseCaseDefault(
    private val wishListRepository: WishListRepository
) : EditWishListUseCase {
    override suspend operator fun invoke(name: CreateWishListPayload, wishListId: String, customerId: String): Result<WishListParent> {
        // The arguments keep the repository's order, and its Result is returned without change.
        return wishListRepository.updateWishList(name, wishListId, customerId)
    }
}
