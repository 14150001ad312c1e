package app.rendavo

import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.rendavo.PurchaseLine

/**
 * Rendavo's tracking ([RendavoEventSender]). Its callers send some events under other names:
 * those come after the members that do the work, each handing on to the member that takes the
 * same values.
 */
interface RendavoTracker {
    suspend fun sendTrackOrder(trackOrderId: String?, purchase: List<PurchaseLine?>?)
    fun addPurchaseLine(purchaseLines: MutableList<PurchaseLine?>, productJSON: Content, currency: String?)
    suspend fun sendProductViewed(skuId: String?)
    suspend fun sendAddToCart(skuId: String?, price: String?, quantity: String?, currencyCode: String?)

    suspend fun sendEvent(trackOrderId: String?, purchase: List<*>) =
        sendTrackOrder(trackOrderId, purchase.filterIsInstance<PurchaseLine>())
    suspend fun sendOrder(skuId: String?, price: String?, quantity: String?, currencyCode: String?) =
        sendAddToCart(skuId, price, quantity, currencyCode)
    suspend fun sendProductView(skuId: String?) = sendProductViewed(skuId)
}
