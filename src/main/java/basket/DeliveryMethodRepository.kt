package basket

import android.content.Context
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.cart.DeliveryMethodAvailability
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.cart.clickandcollect.PickUpStores
import com.vallario.domain.repositories.CartRepository
import callbacks.Callback

/**
 * The callback-style delivery methods of the older checkout screen, over the domain
 * [CartRepository], which fetches them for the cart and keeps the last ones fetched.
 */
class DeliveryMethodRepository(private val cartRepository: CartRepository) {

    fun hasMethods(): Boolean = cartRepository.hasDeliveryMethods()

    /** The delivery methods of the last fetch. */
    fun getDeliveryMethods(): List<DeliveryMethod>? = cartRepository.peekDeliveryMethods()

    /** Fetches the cart's delivery methods to the country [countryCode]. */
    fun getDeliveryOptions(
        context: Context, networkStatus: NetworkStatus, cartId: String, countryCode: String, postCode: String?,
        callback: Callback<List<DeliveryMethod>>,
    ) = answer(callback) { cartRepository.cartGetDeliveryMethods(countryCode) }

    /** Looks up the stores that deliver the cart near [postCode]. */
    fun getStores(networkStatus: NetworkStatus, postCode: String, cartId: String?, callback: Callback<PickUpStores>) =
        answer(callback) { cartRepository.cartStoreDeliveryPostcodeLookup(postCode) }

    /** Whether [deliveryMethodId] delivers to [postCode]. */
    fun checkAvailability(
        networkStatus: NetworkStatus, cartId: String?, deliveryMethodId: String, postCode: String,
        callback: Callback<DeliveryMethodAvailability>,
    ) = answer(callback) { cartRepository.checkDeliveryMethodAvailability(deliveryMethodId, postCode) }
}
