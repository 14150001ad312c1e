/*
 * Shows a fixed list of recommended products and reports end-cap impressions and clicks for them.
 * The view calls recordImpression as products are seen; these collect in a set until
 * sendImpressionEvents sends them as one batched event while online. A click first sends the
 * pending impressions and then its own click event. Offline, impressions stay queued but clicks
 * are dropped.
 */
package com.jd.vallario.ui.rendavo

import com.vallario.domain.entities.rendavo.RendavoEvent
import com.vallario.domain.entities.rendavo.EndCapClick
import com.vallario.domain.entities.rendavo.EndCapImpression
import com.vallario.domain.entities.rendavo.RendavoEventType
import com.vallario.domain.entities.rendavo.Product
import actions.ActionsRepository
import com.jd.vallario.config.FasciaConfig
import com.vallario.data.common.NetworkStatus

class RecommendedProductsPresenter constructor(
    private val view: `RecommendedProductsContract$View`,
    private val productList: List<Product>,
    private val actionsRepository: ActionsRepository,
    private val fasciaConfig: FasciaConfig,
    private val currency: String) : `RecommendedProductsContract$Presenter` {

    /**
     * A set, so a product recorded twice between sends is reported once, by Product equality.
     */
    private var productImpressions: MutableSet<Product> = hashSetOf()

    init {
        productImpressions.clear()
        view.setPresenter(this)
    }

    override fun sendImpressionEvents(networkStatus: NetworkStatus) {
        // Offline or empty means nothing is sent and the collected impressions are kept for a
        // later call.
        if (networkStatus.isOnline() && !productImpressions.isEmpty()) {
            val productItems = mutableListOf<Product>()
            for (product in productImpressions) {
                // Only the productId is copied into the event's products.
                Product(product.productId).also {
                    productItems.add(it)
                }
            }
            val event = RendavoEvent.Builder()
                    .addEventType(RendavoEventType.EndCapImpressions)
                    .addEndCapImpressions(listOf(EndCapImpression("1001", productItems)))
                    .build()
            actionsRepository.sendActions(networkStatus, listOf(event), fasciaConfig.fasciaName)
            // Cleared after sending, so the next batch holds only newly seen products.
            productImpressions.clear()
        }
    }

    override fun sendProductClickEvent(networkStatus: NetworkStatus, productId: String) {
        // An offline click is not queued; it is lost.
        if (networkStatus.isOnline()) {
            // Pending impressions are sent before the click, so they go out ahead of it.
            sendImpressionEvents(networkStatus)
            val event = RendavoEvent.Builder()
                    .addEventType(RendavoEventType.EndCapClicks)
                    .addEndCapClicks(listOf(EndCapClick("1001", listOf(Product(productId)))))
                    .build()
            actionsRepository.sendActions(networkStatus, listOf(event), fasciaConfig.fasciaName)
        }
    }

    override fun recordImpression(item: Product) {
        productImpressions.add(item)
    }

    override fun start() {
        // Shows the constructor's list with its currency; impressions are recorded later by the
        // view.
        view.showProducts(productList, currency)
    }

}
