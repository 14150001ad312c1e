/*
 * Chooses remote or local storage when adding a product. With both a list id and a known customer
 * id, it rebuilds the whole remote list payload from the stored list plus the selected SKU, then
 * sends it. Otherwise it falls back to the local list, where an item already present is refused
 * with an AlreadyAddedToWishList error.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.AddItemToWishList
import com.vallario.domain.entities.wishlist.AddItemToWishList.ProductItem
import com.vallario.domain.entities.wishlist.AddItemToWishList.Product_Sku
import com.vallario.domain.entities.wishlist.WishListItem
import com.vallario.domain.exception.wishlist.AlreadyAddedToWishList
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.WishListRepository
import kotlinx.coroutines.coroutineScope

class AddToWishListUseCaseDefault(
    private val wishListRepository: WishListRepository,
    private val customerRepository: CustomerRepository,
) : AddToWishListUseCase {

    /**
     * Builds the full replacement payload: every SKU already stored, then the selected one. It
     * also copies the list's visibility and name, and fixes the type to customer.
     */
    private fun getWishList(
        selectedProductSku: String,
        wishListId: String,
        defaultWishListName: String
    ): AddItemToWishList {
        val wishlist = wishListRepository.getWishListById(wishListId, defaultWishListName)
        val addItemToWishList = AddItemToWishList()
        val wishListItems = mutableListOf<ProductItem>()
        wishlist.products?.apply {
            this.forEach {
                wishListItems.add(
                    ProductItem().apply {
                        product = Product_Sku().apply {
                            // Throws if any stored product has a null SKU.
                            SKU = it.product.sku!!
                        }
                    }
                )
            }
        }

        wishListItems.add(
            ProductItem().apply {
                product = Product_Sku().apply {
                    SKU = selectedProductSku
                }
            }
        )

        addItemToWishList.public = wishlist.public
        addItemToWishList.products = wishListItems
        addItemToWishList.label = wishlist.name
        addItemToWishList.type = "customer"
        return addItemToWishList
    }

    override suspend operator fun invoke(
        selectedSku: String,
        wishListId: String?,
        wishListItem: WishListItem,
        defaultWishlistName: String
    ): Result<Boolean> = coroutineScope {
        // The remote path needs both a list id and a customer id. If either is null, the local
        // path below runs instead.
        if (wishListId != null) {
            val customerId = customerRepository.getCustomerId()
            if (customerId != null) {
                val addItemToWishListItem =
                    getWishList(selectedSku, wishListId, defaultWishlistName)
                return@coroutineScope wishListRepository.addItemToWishList(
                    addItemToWishListItem,
                    wishListId,
                    customerId
                )
            }
        }

        // For example, with no list id, an item already present gives an error and nothing is
        // written. Otherwise the item is stored and Success(true) is returned.
        return@coroutineScope when {
            wishListRepository.containsWishListItem(wishListItem) -> Result.Error(
                AlreadyAddedToWishList()
            )

            else -> {
                wishListRepository.addToLocalWishList(wishListItem)
                Result.Success(true)
            }
        }
    }
}
