/*
 * Adds products to a remote wish list through the repository. The first invoke passes a
 * caller-built payload on unchanged. The second reads the stored list and copies every existing
 * SKU into a new payload. It then appends the selected SKU and sends the whole list, so the
 * request holds the list's full contents rather than only the new item.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.AddItemToWishList
import com.vallario.domain.entities.wishlist.AddItemToWishList.ProductItem
import com.vallario.domain.entities.wishlist.AddItemToWishList.Product_Sku
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.WishListRepository
import kotlinx.coroutines.coroutineScope

class AddItemToWishListUseCaseDefault(
    private val wishListRepository: WishListRepository,
    private val customerRepository: CustomerRepository,
) : AddItemToWishListUseCase {

    /**
     * Appends one product entry that wraps the given SKU; a null SKU is passed through as it is.
     */
    private fun addWishListItem(addItemToWishList: MutableList<ProductItem>, sku: String?) {
        addItemToWishList.add(
            ProductItem().apply {
                product = Product_Sku().apply {
                    SKU = sku
                }
            }
        )
    }

    override suspend operator fun invoke(
        wishlist: AddItemToWishList,
        wishListId: String,
        customerId: String
    ): Result<Boolean> = coroutineScope {
        return@coroutineScope wishListRepository.addItemToWishList(
            wishlist = wishlist,
            customerId = customerId,
            wishListId = wishListId
        )
    }

    override suspend operator fun invoke(
        selectedProductSKU: String,
        wishListId: String,
        defaultWishListName: String
    ): Result<Boolean> = coroutineScope {
        // A missing customer id becomes an empty string, and the request still goes ahead with it.
        val customerId: String = customerRepository.getCustomerId().orEmpty()
        val wishlist = wishListRepository.getWishListById(wishListId, defaultWishListName)
        val addItemToWishList = AddItemToWishList()
        val wishListItems = mutableListOf<ProductItem>()

        // Existing SKUs are copied first, so for a list holding A and B, selecting C sends A, B,
        // C. The selected SKU is not checked against the copied ones.
        if (!wishlist.products.isNullOrEmpty()) {
            wishlist.products!!.forEach {
                addWishListItem(wishListItems, it.product.sku)
            }
        }

        addWishListItem(wishListItems, selectedProductSKU)
        addItemToWishList.products = wishListItems
        addItemToWishList.public = wishlist.public

        return@coroutineScope wishListRepository.addItemToWishList(
            wishlist = addItemToWishList,
            customerId = customerId,
            wishListId = wishListId
        )
    }
}
