/*
 * Creates a wish list by passing the payload and customer id to the repository and returning its
 * Result unchanged. Unlike the other suspending use cases here, it does not open a coroutineScope.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.CreateWishListParent
import com.vallario.domain.entities.wishlist.CreateWishListPayload
import com.vallario.domain.repositories.WishListRepository

class CreateNewWishListUseCaseDefault(
    private val wishListRepository: WishListRepository
) : CreateNewWishListUseCase {
    override suspend operator fun invoke(
        createWishListPayload: CreateWishListPayload,
        customerId: String
    ): Result<CreateWishListParent> {
        return wishListRepository.createWishList(
            createWishListPayload = createWishListPayload,
            customerId = customerId
        )
    }
}
