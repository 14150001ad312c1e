package com.jd.vallario.ui.wishlist

import com.vallario.domain.entities.product.Product

/**
 * What the wish list screens ask of the fragment that holds them.
 */
interface FragmentCallback {
    fun loadDetailFragment(productUID: String?)
    fun navigateToLogin()
    fun popupRoation(orientation: Boolean?)
    fun navigateToWishListHomeFragment(flagPopup: Boolean)
    fun showSizeChooserDialog(sizesArray: Array<String>, inStockSkuCodes: BooleanArray, skuCodeArray: Array<String>, product: Product, wishList_id: String?)
}
