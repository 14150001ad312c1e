/*
 * Declares fetching all wish lists for a customer id the caller gives, optionally from cache.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.Wishlist

interface GetAllWishListsUseCase {
    suspend operator fun invoke(customerId: String, loadFromCache: Boolean, defaultWishListName: String): Result<List<Wishlist>>
}
