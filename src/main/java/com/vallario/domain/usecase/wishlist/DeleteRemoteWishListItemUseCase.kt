/*
 * Declares the contract for removing one product from a remote wish list in a given country,
 * returning the updated list.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.Wishlist

interface DeleteRemoteWishListItemUseCase {
    suspend operator fun invoke(wishList: Wishlist, product: Product, country: String): Result<Wishlist>
}
