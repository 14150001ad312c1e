/*
 * Declares the contract for editing a customer's wish list by id, returning the updated parent
 * record.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.CreateWishListPayload
import com.vallario.domain.entities.wishlist.WishListParent

interface EditWishListUseCase {
    /**
     * The parameter called name carries a whole CreateWishListPayload, not a plain string.
     */
    suspend operator fun invoke(name: CreateWishListPayload, wishListId: String, customerId: String): Result<WishListParent>
}
