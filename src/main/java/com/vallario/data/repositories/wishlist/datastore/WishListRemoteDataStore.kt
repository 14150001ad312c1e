/*
 * Declares operations on a cached copy of wishlists: replacing it, patching a wishlist or one
 * item's SKU and size, and checking for a SKU.
 */
package com.vallario.data.repositories.wishlist.datastore

import com.vallario.domain.entities.wishlist.Wishlist

interface WishListRemoteDataStore {

    fun getPeekRemoteWishList(): List<Wishlist>

    fun addItemToRemoteWishList(wishlist: Wishlist)

    fun updateWishlistAfterItemRemove(wishlist: Wishlist)

    fun updateSKUInRemote(
        selectedSKU: String,
        productSku: String,
        wishlistId: String?,
        size: String,
    )

    fun setCacheRemoteWishList(listOfWishList: List<Wishlist>)

    fun checkItemInRemoteWishList(sku: String):Boolean
}
