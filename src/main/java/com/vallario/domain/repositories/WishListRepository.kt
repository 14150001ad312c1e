/*
 * Declares wishlist operations that combine a local store with remote calls tied to a customer ID.
 * Suspending methods reach the remote side and report through Result. The plain methods run
 * synchronously against local or cached lists. Many calls take a defaultWishListName, which names
 * the local default list when lists are read or built.
 */
package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.AddItemToWishList
import com.vallario.domain.entities.wishlist.CreateWishListParent
import com.vallario.domain.entities.wishlist.CreateWishListPayload
import com.vallario.domain.entities.wishlist.Products
import com.vallario.domain.entities.wishlist.WishListItem
import com.vallario.domain.entities.wishlist.WishListParent
import com.vallario.domain.entities.wishlist.Wishlist

interface WishListRepository {

  /**
   * The customer ID may be null here, but every remote create, update or delete needs a non-null
   * one.
   */
  suspend fun getRemoteWishList(customerId: String?): Result<List<Wishlist>>

  fun getLocalWishList(defaultWishListName: String): List<Wishlist>

  /**
   * Takes the default list name as well as the customer ID, so its results can include the local
   * default list next to remote ones.
   */
  suspend fun getAllWishList(defaultWishListName: String, cachedOnly: Boolean, customerId: String?): Result<List<Wishlist>>

  /**
   * Returns a non-null Wishlist, so the type offers no not-found value.
   */
  fun getWishListById(wishListID: String, defaultWishListName: String): Wishlist

  fun containsWishListItem(wishListItem: WishListItem): Boolean

  fun containsWishListItemPLU(newPLU: String, defaultWishListName: String): Boolean

  fun checkItemInRemoteWishList(sku: String, defaultWishListName: String): Boolean

  fun addToLocalWishList(wishListItem: WishListItem)

  suspend fun createWishList(createWishListPayload: CreateWishListPayload, customerId: String): Result<CreateWishListParent>

  suspend fun updateWishList(createWishListPayload: CreateWishListPayload, wishListID: String, customerId: String): Result<WishListParent>

  suspend fun deleteWishList(wishListID: String, customerId: String): Result<Boolean>

  suspend fun addItemToWishList(wishlist: AddItemToWishList, wishListId: String, customerId: String): Result<Boolean>

  /**
   * Takes the whole wishlist instead of an ID, and returns a Wishlist instead of the Boolean that
   * addItemToWishList returns.
   */
  suspend fun deleteWishListItem(wishlist: Wishlist, product: Product, customerId: String): Result<Wishlist>

  /**
   * Returns Result even though it is not suspending, which lets a local removal report failure
   * like the remote calls do.
   */
  fun removeLocalWishListProduct(product: Product): Result<List<Products>>

  fun buildLocalWishList(defaultWishListName: String)

  fun getLocalAndCachedRemoteWishLists(defaultWishListName: String): List<Wishlist>

  fun updateSkuInLocalWishList(parentSKU: String, selectedSKU: String, size: String, wishlistName: String)

  /**
   * The parent SKU may be null here, while updateSkuInLocalWishList requires it.
   */
  fun updateSkuInRemoteWishList(selectedSKU: String, productSku: String, parentSku: String?, size: String)

  fun clearLocalWishlists()

}
