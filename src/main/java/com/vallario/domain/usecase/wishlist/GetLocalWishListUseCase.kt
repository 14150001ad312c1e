/*
 * Declares a synchronous read of the locally stored wish lists, with no Result wrapper.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.entities.wishlist.Wishlist

interface GetLocalWishListUseCase {
    operator fun invoke(defaultWishListName: String): List<Wishlist>
}
