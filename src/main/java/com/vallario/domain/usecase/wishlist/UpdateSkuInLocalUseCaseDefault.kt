/*
 * Forwards a local SKU update to the repository without returning anything.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.repositories.WishListRepository

class UpdateSkuInLocalUseCaseDefault(
    private val wishListRepository: WishListRepository
) : UpdateSkuInLocalUseCase {
    override operator fun invoke(parentSKU: String, selectedSKU: String, size: String, localWishlistName: String) {
        // The repository call's outcome is not passed back, so callers get no sign of whether it
        // worked.
        wishListRepository.updateSkuInLocalWishList(parentSKU, selectedSKU, size, localWishlistName)
    }
}
