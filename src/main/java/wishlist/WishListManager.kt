package wishlist

import callbacks.Callback
import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.AddItemToWishList
import com.vallario.domain.repositories.WishListRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.ErrorMessages

/**
 * The callback-style wish list repository of the older screens: the domain [WishListRepository]
 * (which it is, by delegation) with the callback-style save. The callback is called on the main
 * thread.
 */
class WishListManager(private val wishListRepository: WishListRepository) : WishListRepository by wishListRepository {

    /**
     * Saves [request] (the list's products) as the customer's wish list [wishListId]; the success
     * answer is the list's id. Without a customer it answers the domain's error message for a
     * failed request.
     */
    fun save(request: AddItemToWishList, wishListId: String, customerId: String?, callback: Callback<String>) {
        CoroutineScope(Dispatchers.Main).launch {
            if (customerId == null) {
                callback.onError(ErrorMessages.toResId(0))
                return@launch
            }
            when (val result = wishListRepository.addItemToWishList(request, wishListId, customerId)) {
                is Result.Success -> callback.onSuccess(wishListId)
                is Result.Error -> callback.onError(ErrorMessages.codeOf(result.throwable))
            }
        }
    }
}
