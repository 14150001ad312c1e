/*
 * Declares the suspending wishlist operations a data source must provide, each returning its
 * outcome wrapped in the domain Result type. Every call is scoped by a customerId.
 */
package com.vallario.data.repositories.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.AddItemToWishList
import com.vallario.domain.entities.wishlist.CreateWishListParent
import com.vallario.domain.entities.wishlist.CreateWishListPayload
import com.vallario.domain.entities.wishlist.WishListParent
import com.vallario.domain.entities.wishlist.Wishlist

interface WishListDataSource {
    suspend fun getRemoteWishList(customerId: String): Result<WishListParent>
    suspend fun createWishList(wishList: CreateWishListPayload, customerId: String): Result<CreateWishListParent>
    /**
     * Update, delete and item addition also take the target wishListId.
     */
    suspend fun updateWishList(wishList: CreateWishListPayload, wishListId: String, customerId: String): Result<WishListParent>
    suspend fun deleteWishList(wishListId: String, customerId: String): Result<Boolean>
    suspend fun addItemToWishList(item: AddItemToWishList, wishListId: String, customerId: String): Result<Wishlist>
    /**
     * Unlike the other calls, item removal receives the whole Wishlist and Product rather than
     * ids.
     */
    suspend fun deleteWishListItem(wishList: Wishlist, product: Product, customerId: String): Result<Wishlist>
}
