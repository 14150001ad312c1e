/*
 * Declares fetching all of the current customer's wish lists, optionally from cache, with a
 * default list name.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.Wishlist

interface GetAllWishListUseCase {
    suspend operator fun invoke(defaultWishListName: String, loadFromCache: Boolean): Result<List<Wishlist>>
}
