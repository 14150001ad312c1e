/*
 * Contract for asking whether a product PLU is on the named default wish list.
 */
package com.vallario.domain.usecase.wishlist

interface CheckWishListItemPLUUseCase {
    suspend operator fun invoke(plu: String, defaultWishListName: String): Boolean
}
