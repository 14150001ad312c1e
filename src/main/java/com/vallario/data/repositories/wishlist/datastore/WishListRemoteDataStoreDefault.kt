/*
 * Holds wishlists in one mutable list that setCacheRemoteWishList replaces wholesale and the other
 * writers patch in place, matching wishlists by iD. getPeekRemoteWishList hands out that same
 * list, so callers see later edits.
 */
package com.vallario.data.repositories.wishlist.datastore

import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.Products
import com.vallario.domain.entities.wishlist.Wishlist

class WishListRemoteDataStoreDefault :
    WishListRemoteDataStore {

    private val wishListData: MutableList<Wishlist> = mutableListOf()

    override fun getPeekRemoteWishList(): List<Wishlist> {
        return wishListData
    }

    /**
     * Only the products of an already cached wishlist with the same iD are replaced; an unknown
     * wishlist is not added.
     */
    override fun addItemToRemoteWishList(wishlist: Wishlist) {

        wishListData.forEachIndexed { index, wishlistItem ->
            if (wishlist.iD == wishlistItem.iD) {
                wishListData[index].products = wishlist.products
            }
        }
    }

    /**
     * Swaps in the whole given wishlist object at the matching position, unlike
     * addItemToRemoteWishList, which keeps the cached object.
     */
    override fun updateWishlistAfterItemRemove(wishlist: Wishlist) {
        wishListData.forEachIndexed { index, wl ->
            if (wishlist.iD == wl.iD) {
                wishListData[index] = wishlist
            }
        }
    }

    override fun updateSKUInRemote(
        selectedSKU: String,
        productSku: String,
        wishlistId: String?,
        size: String,
    ) {
        wishlistId?.let {
            wishListData.forEach {

                // Wishlist iD and product SKU compare ignoring case; within each matching wishlist
                // only the first matching product gets the new SKU and size.
                if (it?.iD?.equals(wishlistId, true) == true) {
                    it.products?.let { products ->
                        for (wishlistProduct in products) {
                            if (wishlistProduct.product.sku.equals(productSku, true)) {
                                val product = wishlistProduct.product
                                product.sku = selectedSKU
                                product.size = size
                                wishlistProduct.product = product
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setCacheRemoteWishList(listOfWishList: List<Wishlist>) {
        wishListData.clear()
        wishListData.addAll(listOfWishList)
    }

    override fun checkItemInRemoteWishList(sku: String): Boolean {

        wishListData.forEach { wishlist ->

            wishlist.products?.forEach {
                if (hasMatchingPlu(sku, it.product.sku)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Matches when the product SKU's part before the first dot equals the whole item SKU: item
     * "123" matches product "123.4", but item "123.4" does not. A null product SKU never matches.
     */
    private fun hasMatchingPlu(itemSku: String?, productSku: String?): Boolean {
        productSku?.let { itemProductSku ->
            val split = itemProductSku.split(".")
            return split[0] == itemSku
        }

        return false
    }

}
