/*
 * Forwards a remote SKU update to the repository as a plain call that does not suspend.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.repositories.WishListRepository

class UpdateSkuInRemoteUseCaseDefault(
    private val wishListRepository: WishListRepository
) : UpdateSkuInRemoteUseCase {
    override operator fun invoke(selectedSKU: String, productSku: String, searchedWishlistID: String?, size: String) {
        // The arguments keep the interface's order, and a null searchedWishlistID is passed on for
        // the repository to handle.
        wishListRepository.updateSkuInRemoteWishList(selectedSKU, productSku, searchedWishlistID, size)
    }
}
