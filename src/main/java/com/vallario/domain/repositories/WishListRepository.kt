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
   * Accepts a null userId, unlike the local and combined lookups.
   */
  suspend fun getRemoteWishList(userId: String?): Result<List<Wishlist>>

  fun getLocalWishList(userId: String): List<Wishlist>

  suspend fun getAllWishList(userId: String, refreshList: Boolean, orderBy: String?): Result<List<Wishlist>>

  /**
   * Returns a non-null Wishlist with no Result wrapper, so no missing-list case is expressed here.
   */
  fun getWishListById(wishListId: String, userId: String): Wishlist

  fun containsWishListItem(item: WishListItem): Boolean

  fun containsWishListItemPLU(plu: String, selectedSkuId: String): Boolean

  fun checkItemInRemoteWishList(plu: String, skuId: String): Boolean

  fun addToLocalWishList(item: WishListItem)

  suspend fun createWishList(createWishListPayload: CreateWishListPayload, customerId: String): Result<CreateWishListParent?>

  suspend fun updateWishList(wishList: CreateWishListPayload, wishListId: String, customerId: String): Result<WishListParent?>

  /**
   * The Result carries a nullable Boolean.
   */
  suspend fun deleteWishList(wishListId: String, customerId: String): Result<Boolean?>

  suspend fun addItemToWishList(item: AddItemToWishList, wishListId: String, customerId: String): Result<Boolean>

  suspend fun deleteWishListItem(wishListData: Wishlist, wishListItemToRemove: Product, customerId: String): Result<Wishlist>

  /**
   * Not suspending, unlike deleteWishListItem, yet returns a Result whose product list entries may
   * be null.
   */
  fun removeLocalWishListProduct(wishListItemToRemove: Product): Result<List<Products?>>

  fun buildLocalWishList(customerId: String)

  fun getLocalAndCachedRemoteWishLists(customerId: String): List<Wishlist>

  fun updateSkuInLocalWishList(wishListId: String, productId: String, skuId: String, newSizeId: String)

  /**
   * oldSkuID may be null here, while the local variant takes no old SKU at all.
   */
  fun updateSkuInRemoteWishList(wishListId: String, productId: String, oldSkuID: String?, newSizeId: String)

  fun clearLocalWishlists()

}
