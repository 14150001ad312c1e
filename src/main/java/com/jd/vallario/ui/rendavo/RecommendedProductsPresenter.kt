package com.jd.vallario.ui.rendavo

import dr.ActionEvent
import dr.EndCapClickSection
import dr.EndCapImpressionSection
import dr.EventType
import com.vallario.domain.entities.rendavo.Product
import com.vallario.domain.entities.wishlist.ProductItem
import ep.ActionsRepository
import com.jd.vallario.config.FasciaConfig
import xr.NetworkStatus

class RecommendedProductsPresenter constructor(
    private val view: RecommendedProductsContract.View,
    private val productList: List<Product>,
    private val actionsRepository: ActionsRepository,
    private val fasciaConfig: FasciaConfig,
    private val currency: String) : RecommendedProductsContract.Presenter {

    /**
     * A hash set, so a product recorded several times between flushes is sent once, as far as
     * Product equality allows.
     */
    private var productImpressions: MutableSet<Product> = hashSetOf()

    init {
        productImpressions.clear()
        view.setPresenter(this)
    }

    override fun sendImpressionEvents(networkStatus: NetworkStatus) {
        // When offline or with nothing recorded, no event is sent and recorded impressions are
        // kept for a later call.
        if (networkStatus.isOnline && !productImpressions.isEmpty()) {
            val productItems = mutableListOf<ProductItem>()
            for (product in productImpressions) {
                ProductItem().apply {
                    productId = product.id
                }.also {
                    productItems.add(it)
                }
            }
            val event = ActionEvent.Builder()
                    .setType(EventType.EndCapImpressions)
                    .setImpressions(listOf(EndCapImpressionSection("1001", productItems)))
                    .build()
            actionsRepository.sendActions(networkStatus, listOf(event), fasciaConfig.fascia)
            // Cleared only after sending, so impressions recorded while offline survive until an
            // online call.
            productImpressions.clear()
        }
    }

    override fun sendProductClickEvent(networkStatus: NetworkStatus, productId: String) {
        if (networkStatus.isOnline) {
            // Pending impressions are flushed first, so they are sent before the click event.
            sendImpressionEvents(networkStatus)
            val event = ActionEvent.Builder()
                    .setType(EventType.EndCapClicks)
                    .setClicks(listOf(EndCapClickSection("1001", listOf(ProductItem().apply {
                        this.productId = productId
                    }))))
                    .build()
            actionsRepository.sendActions(networkStatus, listOf(event), fasciaConfig.fascia)
        }
    }

    override fun recordImpression(item: Product) {
        productImpressions.add(item)
    }

    override fun start() {
        view.showProducts(productList, currency)
    }

}
