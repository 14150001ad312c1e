/*
 * Collects the recommended items shown on screen and reports them to Rendavo as one product event,
 * and forwards selection tracking and product navigation. recordImpression adds items to a set,
 * and sendImpressionEvents drains that set by turning each item into a Product keyed by its
 * itemGroupId.
 */
package com.jd.vallario.ui.presentation.rendavo

import app.analytics.AppTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.entities.rendavo.Item
import com.vallario.domain.entities.rendavo.Product
import com.vallario.domain.usecase.rendavo.SendRendavoEventUseCase
import kotlinx.coroutines.launch
import app.navigation.NavigationController

class RecommendedProductsViewModel(
    private val sendRendavoEventUseCase: SendRendavoEventUseCase,
    private val appTracker: AppTracker,
    private val navigationController: NavigationController
) : ViewModel() {

    // recommended products
    private var productImpressions: MutableSet<Item> = mutableSetOf()

    fun recordImpression(item: Item) {
        productImpressions.add(item)
    }

    fun sendImpressionEvents() {
        if (productImpressions.isNotEmpty()) {
            val products = productImpressions.map { Product(it.itemGroupId) }.toList()
            sendRendavoProductEvent(products)
        }
        // map has already built a separate list, so clearing the set does not empty what was sent,
        // and the set is cleared even when there was nothing to send.
        productImpressions.clear()
    }

    /*
    * Sends the given products to Rendavo as a product event
    */
    fun sendRendavoProductEvent(productList: List<Product>) {
        // Uses viewModelScope's default dispatcher, and the send is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch {
            sendRendavoEventUseCase(productList)
        }
    }

    fun trackRendavoRecommendationsSelected(email: String?, itemGroupId: String, screenName: String) {
        appTracker.trackRendavoRecommendationsSelected(email, itemGroupId, screenName)
    }

    fun launchProductDetailsPageWithPLU(plu: String?) {
        navigationController.navigateToProductDetails(plu, null)
    }
}
