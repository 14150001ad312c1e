/*
 * Combines a local wishlist store, a cache of remote wishlists and a network data source behind
 * WishListRepository. The suspend methods call the data source inside the application scope's
 * context, and three of them (fetching, adding an item and deleting an item) write what the server
 * returns into the remote cache. The plain methods read or change only the local store and the
 * remote cache, never the network. getLocalAndCachedRemoteWishLists is the shared view that the id
 * lookup and both SKU checks search. The remote cache stays as it was until one of those three
 * suspend calls succeeds.
 */
package com.vallario.data.repositories.wishlist

import com.vallario.data.di.CoroutinesScopesModule
import com.vallario.data.repositories.wishlist.datastore.WishListLocalDataStore
import com.vallario.data.repositories.wishlist.datastore.WishListRemoteDataStore
import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.AddItemToWishList
import com.vallario.domain.entities.wishlist.CreateWishListParent
import com.vallario.domain.entities.wishlist.CreateWishListPayload
import com.vallario.domain.entities.wishlist.Products
import com.vallario.domain.entities.wishlist.WishListItem
import com.vallario.domain.entities.wishlist.WishListParent
import com.vallario.domain.entities.wishlist.Wishlist
import com.vallario.domain.exception.customer.NoCustomerFoundException
import com.vallario.domain.exception.wishlist.NoWishListFound
import com.vallario.domain.repositories.WishListRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class WishListRepositoryDefault(
    private val wishListDataSource: WishListDataSource,
    private val wishListLocalDataStore: WishListLocalDataStore,
    private val wishListRemoteDataStore: WishListRemoteDataStore,
    @CoroutinesScopesModule.ApplicationCoroutineScope private val coroutineScope: CoroutineScope
) : WishListRepository {

    override suspend fun getAllWishList(
        defaultWishListName: String,
        cachedOnly: Boolean,
        customerId: String?
    ): Result<List<Wishlist>> {
        // With cachedOnly, no network call is made and the order is cached remote lists, then
        // local lists. Otherwise local lists come first and the freshly fetched remote lists
        // follow.
        if (cachedOnly) {
            return Result.Success(getLocalAndCachedRemoteWishLists(defaultWishListName))
        } else {
            val allWishList: MutableList<Wishlist> = mutableListOf()
            allWishList.addAll(wishListLocalDataStore.getPeekLocalWishList(defaultWishListName))
            val deferredRemoteWishList = getRemoteWishList(customerId)
            // A failed remote fetch is dropped here, so the result is still Success and holds only
            // the local lists.
            if(deferredRemoteWishList is Result.Success) allWishList.addAll(deferredRemoteWishList.data)
            return Result.Success(allWishList)
        }
    }

    override fun getLocalWishList(defaultWishListName: String): List<Wishlist> {
        return wishListLocalDataStore.getPeekLocalWishList(defaultWishListName)
    }

    override fun getWishListById(wishListID: String, defaultWishListName: String): Wishlist {
        // An empty id never matches. Because remote entries come first, a cached remote list wins
        // over a local one with the same id.
        getLocalAndCachedRemoteWishLists(defaultWishListName)
            .forEach { wishList ->
                if (wishListID != "" && wishListID == wishList.iD) {
                    return wishList
                }
            }
        // We always have local wishlist.
        return wishListLocalDataStore.getPeekLocalWishList(defaultWishListName)[0]
    }

    override suspend fun getRemoteWishList(customerId: String?): Result<List<Wishlist>> {
        // The block runs with the application scope's context, including its Job, in place of the
        // caller's.
        return withContext(coroutineScope.coroutineContext) {
                // A null customer returns an error before any network call is made.
                if(customerId == null) {
                    return@withContext Result.Error(NoCustomerFoundException())
                }
                when (val remoteWishList = wishListDataSource.getRemoteWishList(customerId)) {
                    is Result.Success -> {
                        val listWishlists = remoteWishList.data.wishlists
                        // A null wishlists field becomes NoWishListFound. An empty list is cached
                        // and returned as Success.
                        listWishlists?.let {
                            wishListRemoteDataStore.setCacheRemoteWishList(listWishlists)
                            Result.Success(listWishlists)
                        }?:Result.Error(NoWishListFound())
                    }
                    else -> remoteWishList as Result.Error
                }
            }
    }

    /**
     * Builds a new list on each call: cached remote lists first, then local lists. Callers that
     * iterate it see remote matches first.
     */
    override fun getLocalAndCachedRemoteWishLists(defaultWishListName: String): MutableList<Wishlist> {
        val allWishList: MutableList<Wishlist> = mutableListOf()
        allWishList.addAll(wishListRemoteDataStore.getPeekRemoteWishList())
        allWishList.addAll(wishListLocalDataStore.getPeekLocalWishList(defaultWishListName))
        return allWishList
    }

    override suspend fun addItemToWishList(
        wishlist: AddItemToWishList,
        wishListId: String,
        customerId: String
    ): Result<Boolean> {
        return withContext(coroutineScope.coroutineContext) {
            when(val addToWishList = wishListDataSource.addItemToWishList(wishlist,wishListId,customerId)) {
                is Result.Success -> {
                    // Only the server's response is cached. The AddItemToWishList argument itself
                    // is not stored.
                    wishListRemoteDataStore.addItemToRemoteWishList(addToWishList.data)
                    Result.Success(true)
                }
                else -> addToWishList as Result.Error
            }
        }

    }


    override suspend fun deleteWishListItem(wishlist: Wishlist, product: Product, customerId: String): Result<Wishlist> {
        return withContext(coroutineScope.coroutineContext) {
            val deferredDelete = wishListDataSource.deleteWishListItem(wishlist,product,customerId)
            when(val deleteWishList = deferredDelete) {
                is Result.Error -> return@withContext deleteWishList
                is Result.Success -> {
                    // The delete response is written through the same add-to-cache call used for
                    // additions. The Success carries the wishlist passed in, not the server's
                    // data.
                    wishListRemoteDataStore.addItemToRemoteWishList(deleteWishList.data)
                    return@withContext Result.Success(wishlist)
                }
            }
        }
    }

    override fun removeLocalWishListProduct(product: Product): Result<List<Products>> {
        return Result.Success(wishListLocalDataStore.removeProductFromWishList(product))
    }

    override suspend fun updateWishList(
        createWishListPayload: CreateWishListPayload,
        wishListID: String,
        customerId: String
    ): Result<WishListParent> {
        return withContext(coroutineScope.coroutineContext) {
            // Update, delete and create leave both caches untouched. The remote cache keeps its
            // old contents until a later getRemoteWishList.
            val updateWishList = wishListDataSource.updateWishList(createWishListPayload,wishListID,customerId)
            updateWishList
            }
    }

    override suspend fun deleteWishList(wishListID: String, customerId: String): Result<Boolean> {
        return withContext(coroutineScope.coroutineContext) {
            wishListDataSource.deleteWishList(wishListID, customerId)
        }
    }

    override suspend fun createWishList(
        createWishListPayload: CreateWishListPayload,
        customerId: String
    ): Result<CreateWishListParent> {
        return withContext(coroutineScope.coroutineContext) {
            wishListDataSource.createWishList(createWishListPayload, customerId)
        }
    }

    /**
     * Unlike the remote variant below, the local store is addressed by wishlist name and parent
     * SKU.
     */
    override fun updateSkuInLocalWishList(
        parentSKU: String,
        selectedSKU: String,
        size: String,
        wishlistName: String
    ) {
        wishListLocalDataStore.updateSkuInLocalWishList(parentSKU, selectedSKU, size, wishlistName)
    }

    override fun updateSkuInRemoteWishList(
        selectedSKU: String,
        productSku: String,
        parentSku: String?,
        size: String
    ) {
        wishListRemoteDataStore.updateSKUInRemote(selectedSKU, productSku, parentSku, size)
    }

    override fun clearLocalWishlists() {
        wishListLocalDataStore.clearCacheWishlistsData()
    }

    /**
     * Searches every product of the local and cached remote lists. For example, newPLU "12345"
     * matches the SKU "12345.02". Products with a null SKU never match.
     */
    override fun containsWishListItemPLU(newPLU: String, defaultWishListName: String): Boolean {
        val allWishlist = getLocalAndCachedRemoteWishLists(defaultWishListName)
        allWishlist.forEach { wishlist ->
            wishlist.products?.forEach { product ->
                if (hasMatchingPlu(newPLU, product.product.sku)) {
                    return true
                }
            }
        }
        return false
    }

    override fun containsWishListItem(wishListItem: WishListItem): Boolean {
        return wishListLocalDataStore.containsWishListItem(wishListItem)
    }

    override fun addToLocalWishList(wishListItem: WishListItem) {
        wishListLocalDataStore.addItemToWishList(wishListItem)
    }

    /**
     * Applies the same prefix match as containsWishListItemPLU, so local lists are searched too,
     * not only remote ones.
     */
    override fun checkItemInRemoteWishList(sku: String, defaultWishListName: String): Boolean {
        val allWishlist = getLocalAndCachedRemoteWishLists(defaultWishListName)
        allWishlist.forEach { wishlist ->
            wishlist.products?.forEach { product ->
                if (hasMatchingPlu(sku, product.product.sku)) {
                    return true
                }
            }
        }
        return false
    }

    override fun buildLocalWishList(defaultWishListName: String) {
        // The returned list is discarded, so any effect comes from the local store's
        // getPeekLocalWishList itself.
        wishListLocalDataStore.getPeekLocalWishList(defaultWishListName)
    }

    /**
     * Compares plu with the text before the first '.' of the SKU. For example, "987.1.2" yields
     * "987", and a SKU with no dot is compared whole.
     */
    private fun hasMatchingPlu(plu: String, sku: String?): Boolean{
        if (sku == null) return false
        val skuPLU = sku.split(".")[0]
        return if (skuPLU == plu) true else false
    }
}
