/*
 * Declares a synchronous lookup of one wish list, where the id may be null.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.entities.wishlist.Wishlist

interface GetWishListByIdUseCase {
    operator fun invoke(wishListId: String?, defaultWishListName: String): Wishlist?
}
