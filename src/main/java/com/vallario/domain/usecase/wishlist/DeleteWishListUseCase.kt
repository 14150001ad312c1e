/*
 * Declares deletion of a whole wish list for one customer, with a Boolean result.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result

interface DeleteWishListUseCase {
    suspend operator fun invoke(wishlistId: String, customerId: String): Result<Boolean>
}
