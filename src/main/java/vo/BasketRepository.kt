package vo

import android.content.Context
import com.jd.vallario.R
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload
import com.vallario.domain.repositories.CartRepository
import kk.ErrorMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import po.Callback

/**
 * The callback-style basket repository of the older screens: the domain [CartRepository] (which
 * it is, by delegation) with the callback-style add. The callback is called on the main thread.
 */
class BasketRepository(private val cartRepository: CartRepository) : CartRepository by cartRepository {

    /**
     * Adds [quantity] of [sku] with its customisations. Offline it answers the connection message
     * at once; a failed add answers the message of the domain error. The store is the one that the
     * domain repository's requests carry, so [storeCode] adds nothing here.
     */
    fun addItem(
        context: Context,
        networkStatus: NetworkStatus,
        sku: String,
        quantity: String,
        customisations: List<CustomisationSet>?,
        giftCardCustomisationPayload: GiftCardCustomisationPayload?,
        storeCode: String?,
        callback: Callback<Cart>,
    ) {
        if (!networkStatus.isOnline()) {
            callback.onError(R.string.check_internet)
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = cartRepository.addProducts(listOf(sku), quantity.toInt(), customisations, giftCardCustomisationPayload)) {
                is Result.Success -> callback.onSuccess(result.data)
                is Result.Error -> callback.onError(ErrorMessages.codeOf(result.throwable))
            }
        }
    }
}
