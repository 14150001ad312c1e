/*
 * Removes a wish list item by passing the list, product and country straight to the wish list
 * repository.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.Wishlist
import com.vallario.domain.repositories.WishListRepository

class DeleteRemoteWishListItemUseCaseDefault(
    private val wishListRepository: WishListRepository
) : DeleteRemoteWishListItemUseCase {
    override suspend operator fun invoke(wishList: Wishlist, product: Product, country: String): Result<Wishlist> {
        // Nothing is checked or mapped here, so success, failure and the returned Wishlist all
        // come from the repository's Result unchanged.
        return wishListRepository.deleteWishListItem(wishList, product, country)
    }
}
