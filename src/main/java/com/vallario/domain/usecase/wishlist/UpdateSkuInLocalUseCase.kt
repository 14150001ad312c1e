/*
 * Declares a local update taking a parent SKU, a selected SKU, a size and a local list name.
 */
package com.vallario.domain.usecase.wishlist

interface UpdateSkuInLocalUseCase {
    operator fun invoke(parentSKU: String, selectedSKU: String, size: String, localWishlistName: String)
}
