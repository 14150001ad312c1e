/*
 * Declares the local wishlist store: a device-side list of wishlist entries that can be loaded
 * into wishlists, checked for an item, changed and cleared.
 */
package com.vallario.data.repositories.wishlist.datastore

import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.Products
import com.vallario.domain.entities.wishlist.WishListItem
import com.vallario.domain.entities.wishlist.Wishlist

interface WishListLocalDataStore {

    fun containsWishListItem(wishListItem: WishListItem): Boolean

    fun getPeekLocalWishList(defaultWishListName: String): List<Wishlist>

    fun addItemToWishList(wishListItem: WishListItem)

    fun removeProductFromWishList(product: Product): List<Products>

    fun clearCacheWishlistsData()

    /**
     * In the default implementation, parentSKU plus size pick the entry that takes selectedSKU.
     */
    fun updateSkuInLocalWishList(parentSKU: String, selectedSKU: String, size: String, wishlistName: String)


}
