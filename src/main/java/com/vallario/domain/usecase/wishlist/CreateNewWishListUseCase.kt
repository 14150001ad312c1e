/*
 * Contract for creating a new wish list for a customer, returning a CreateWishListParent wrapped
 * in a Result.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.CreateWishListParent
import com.vallario.domain.entities.wishlist.CreateWishListPayload

interface CreateNewWishListUseCase {
    suspend operator fun invoke(
        createWishListPayload: CreateWishListPayload,
        customerId: String
    ): Result<CreateWishListParent>
}
