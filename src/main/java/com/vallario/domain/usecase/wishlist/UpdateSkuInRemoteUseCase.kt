/*
 * Declares a remote SKU update in which the searched wish list id may be null.
 */
package com.vallario.domain.usecase.wishlist

interface UpdateSkuInRemoteUseCase {
    operator fun invoke(selectedSKU: String, productSku: String, searchedWishlistID: String?, size: String)
}
