package app.rendavo

import com.jd.vallario.config.FeatureToggles
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.rendavo.PurchaseLine
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.rendavo.SendRendavoProductViewedEventUseCase
import com.vallario.domain.usecase.rendavo.SendRendavoTrackOrderEventUseCase
import com.vallario.domain.usecase.rendavo.SendMonetiteAddToCartEventUseCase
import java.util.UUID

/**
 * Events are sent only while the Rendavo toggle is on and a channel id is configured; a null
 * required argument drops the event without error.
 */
class RendavoEventSender(private val featureToggles: FeatureToggles,
                          private val fasciaConfigRepository: FasciaConfigRepository,
                          private val productViewedUseCase: SendRendavoProductViewedEventUseCase,
                          private val trackOrderUseCase: SendRendavoTrackOrderEventUseCase,
                          private val addToCartUseCase: SendMonetiteAddToCartEventUseCase): RendavoTracker {

    private fun isEnabled(): Boolean {
        return featureToggles.rendavoEnable &&
                fasciaConfigRepository.getRendavoChannelId().isNotEmpty()
    }

    /**
     * Created on first use and then kept, so every event from this sender shares one session id.
     */
    private var sessionId: String? = null

    /**
     * Sends the TrackOrder API event to Rendavo wrapper.
     */
    override suspend fun sendTrackOrder(trackOrderId: String?, purchase: List<PurchaseLine?>?) {
        if (isEnabled() && trackOrderId != null && purchase != null) {
            // requireNoNulls throws IllegalArgumentException if any purchase line in the list is
            // null.
            trackOrderUseCase(trackOrderId, getSessionId(), purchase.requireNoNulls())
        }
    }

    /**
     * Translate a cart product into a Rendavo purchase line
     *
     * @param purchaseLines list the new line is added to
     * @param productJSON cart product
     * @param currency currency code of the line
     */
    override fun addPurchaseLine(
        purchaseLines: MutableList<PurchaseLine?>,
        productJSON: Content,
        currency: String?
    )
            /**
             * Each pid must include product id and sku separated by period eg 73443301.1334
             */
    {
        val purchaseLine = PurchaseLine()
        val pidAndSku: MutableList<String>? = productJSON.SKU?.split(".")
            ?.toMutableList()
        // A SKU such as "73443301.1334" gives pid "73443301" and sku "1334". A null SKU, or one
        // without exactly one period, adds no line.
        if (pidAndSku != null && pidAndSku.size == 2) {
            purchaseLine.pid = pidAndSku.get(0)
            purchaseLine.sku = pidAndSku.get(1)
            purchaseLine.value =
                productJSON.unitPrice?.amount

            purchaseLine.quantity = productJSON.getQuantity()
            purchaseLine.currency = currency
            purchaseLines.add(purchaseLine)
        }
    }

    /**
     * Send ProductViewed event to Rendavo Wrapper
     */
    override suspend fun sendProductViewed(
        skuId: String?
    ) {
        if (isEnabled() && skuId != null) {
            productViewedUseCase(skuId, getSessionId())
        }
    }

    /**
     * Send AddToCart event to Rendavo Wrapper
     */
    override suspend fun sendAddToCart(
        skuId: String?, price: String?, quantity: String?, currencyCode: String?
    ) {
        if (isEnabled() && skuId != null && price != null && quantity != null && currencyCode != null) {
            // The session id comes first here, unlike the other use case calls.
            addToCartUseCase(getSessionId(), skuId, price, quantity, currencyCode)
        }
    }

    /**
     * return a session UUID
     */
    fun getSessionId(): String {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString()
        }
        return sessionId!!
    }
}
