/*
 * Wraps a remote wishlist service so that each operation returns a Result instead of throwing.
 * Every method moves to the injected dispatcher and checks connectivity first. Offline, it returns
 * NoNetworkException without calling the service. Online, it calls WishListService with the store
 * and channel names read from FasciaConfigRepository and the customer id. A successful response
 * with a body becomes Result.Success, a failed response or missing body becomes that operation's
 * own failure exception, and any thrown exception becomes UnKnownException. Calls share no state
 * besides the injected collaborators, so they can be made in any order.
 */
package com.vallario.data.repositories.wishlist

import com.vallario.data.api.services.WishListService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.AddItemToWishList
import com.vallario.domain.entities.wishlist.CreateWishListParent
import com.vallario.domain.entities.wishlist.CreateWishListPayload
import com.vallario.domain.entities.wishlist.WishListParent
import com.vallario.domain.entities.wishlist.Products
import com.vallario.domain.entities.wishlist.Wishlist
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.wishlist.FailedToAddWishListItem
import com.vallario.domain.exception.wishlist.FailedToCreateWishList
import com.vallario.domain.exception.wishlist.FailedToDeleteWishList
import com.vallario.domain.exception.wishlist.FailedToDeleteWishListItem
import com.vallario.domain.exception.wishlist.FailedToFetchWishList
import com.vallario.domain.exception.wishlist.FailedToUpdateWishList
import com.vallario.domain.repositories.FasciaConfigRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Because each method wraps its work in withContext(dispatcher), the network check, config lookups
 * and service call all run on that dispatcher whatever context the caller suspends from.
 */
class WishListDataSourceDefault(
    private val networkStatus: NetworkStatus,
    private val wishListService: WishListService,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val dispatcher: CoroutineDispatcher

) : WishListDataSource {

    companion object {
        /**
         * Only getRemoteWishList sends this as its expand argument; the other operations send no
         * expand value.
         */
        private const val WISHLIST_EXPAND_PROPERTIES = "products,simpleproductdetail"
    }

    override suspend fun getRemoteWishList(customerId: String): Result<WishListParent> =
        withContext(dispatcher) {
            try {
                // The return is labelled because the block is the withContext lambda, and a plain
                // return would not compile inside it.
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())

                val response = wishListService.getRemoteWishList(
                    storeName = fasciaConfigRepository.getStoreName(),
                    userId = customerId,
                    expand = WISHLIST_EXPAND_PROPERTIES,
                    channel = fasciaConfigRepository.getChannelName()
                )

                // With Retrofit, isSuccessful means a status code from 200 to 299. For example, a
                // 204 with no body still lands in the null branch and yields FailedToFetchWishList
                // rather than Success.
                if (response.isSuccessful) {
                    val mWishListParent = response.body()
                    if (mWishListParent != null) {
                        Result.Success(mWishListParent)
                    } else {
                        Result.Error(FailedToFetchWishList())
                    }

                } else {
                    Result.Error(FailedToFetchWishList())
                }

            } catch (exp: Exception) {
                // Only the stack trace keeps the original cause, since the returned
                // UnKnownException carries none of it.
                exp.printStackTrace()
                Result.Error(UnKnownException())
            }
        }

    override suspend fun createWishList(
        createWishListItem: CreateWishListPayload,
        customerId: String
    ): Result<CreateWishListParent> =
        withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                // Arguments are positional, so their order must match the service signature:
                // store, customer, channel, then the payload.
                val response = wishListService.createWishList(
                    fasciaConfigRepository.getStoreName(),
                    customerId,
                    fasciaConfigRepository.getChannelName(),
                    createWishListItem
                )
                if (response.isSuccessful) {
                    val wishList = response.body()
                    if (wishList != null) {
                        Result.Success(wishList)
                    } else {
                        Result.Error(FailedToCreateWishList())
                    }
                } else {
                    Result.Error(FailedToCreateWishList())
                }
            } catch (exp: Exception) {
                exp.printStackTrace()
                Result.Error(UnKnownException())
            }
        }

    override suspend fun addItemToWishList(
        addItemToWishList: AddItemToWishList,
        wishListId: String,
        customerId: String
    ): Result<Wishlist> =
        withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                // Unlike create, this call also passes the wishlist id, between the customer id
                // and the channel name.
                val response = wishListService.addItemToWishList(
                    fasciaConfigRepository.getStoreName(),
                    customerId,
                    wishListId,
                    fasciaConfigRepository.getChannelName(),
                    addItemToWishList
                )

                // The body here is a single Wishlist, while create and update return their parent
                // wrapper types.
                if (response.isSuccessful) {
                    val wishlistParent = response.body()
                    if (wishlistParent != null) {
                        Result.Success(wishlistParent)
                    } else {
                        Result.Error(FailedToAddWishListItem())
                    }
                } else {
                    Result.Error(FailedToAddWishListItem())
                }
            } catch (exp: Exception) {
                exp.printStackTrace()
                Result.Error(UnKnownException())
            }
        }

    override suspend fun deleteWishList(
        deleteWishListId: String,
        customerId: String
    ): Result<Boolean> =
        withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                val response = wishListService.deleteWishList(
                    fasciaConfigRepository.getStoreName(),
                    customerId,
                    deleteWishListId,
                    fasciaConfigRepository.getChannelName()
                )
                // The response body is never read, so any 2xx status gives Success(true), and this
                // method never returns Success(false).
                if (response.isSuccessful) {
                    Result.Success(true)
                } else {
                    Result.Error(FailedToDeleteWishList())
                }
            } catch (exp: Exception) {
                exp.printStackTrace()
                Result.Error(UnKnownException())
            }

        }

    override suspend fun updateWishList(
        updateWishListPayload: CreateWishListPayload,
        wishListId: String,
        customerId: String
    ): Result<WishListParent> =
        withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                // The update reuses the create payload type and passes the target wishlist id
                // between customer and channel.
                val response = wishListService.updateWishList(
                    fasciaConfigRepository.getStoreName(),
                    customerId,
                    wishListId,
                    fasciaConfigRepository.getChannelName(),
                    updateWishListPayload
                )
                if (response.isSuccessful) {
                    val remoteWishList = response.body()
                    if (remoteWishList != null) {
                        Result.Success(remoteWishList)
                    } else {
                        Result.Error(FailedToUpdateWishList())
                    }
                } else {
                    Result.Error(FailedToUpdateWishList())
                }
            } catch (exp: Exception) {
                exp.printStackTrace()
                Result.Error(UnKnownException())
            }
        }

    override suspend fun deleteWishListItem(
        wishList: Wishlist,
        deleteProduct: Product,
        customerId: String,
    ): Result<Wishlist> =
        withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
                (wishList.products as MutableList<Products>?)?.removeIf {
                    // Every entry whose sku matches is removed, not just the first. For example,
                    // skus A, B, A with deleteProduct sku A leave only B. The caller's own
                    // wishList object is changed in place before the request is made, so the
                    // removal remains even if the call below fails.
                    it.product.sku == deleteProduct.sku
                }

                // The item is deleted by sending the whole trimmed wishlist back under its id. If
                // iD is null, the !! throws, and the catch below turns that into UnKnownException.
                val response = wishListService.deleteItemFromWishList(
                    fasciaConfigRepository.getStoreName(),
                    customerId,
                    wishList.iD!!,
                    fasciaConfigRepository.getChannelName(),
                    wishList
                )

                // On success the server's copy of the wishlist is returned rather than the locally
                // trimmed one, so any difference from the server shows up in the result.
                if (response.isSuccessful) {
                    val wishlistParent = response.body()
                    if (wishlistParent != null) {
                        Result.Success(wishlistParent)
                    } else {
                        Result.Error(FailedToDeleteWishListItem())
                    }
                } else {
                    Result.Error(FailedToDeleteWishListItem())
                }
            } catch (exp: Exception) {
                // As in the other methods, exceptions thrown by the cast, the !! or the service
                // call all collapse into the same UnKnownException.
                exp.printStackTrace()
                Result.Error(UnKnownException())
            }
        }
}
