/*
 * Backs the basket recommendations UI. It loads recommended items for a user agent, publishes them
 * through LiveData, and reports shown and selected analytics. Product impression ids are buffered
 * in a set until sendImpressionEvents sends them as one batch. All network work runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.jd.vallario.ui.rendavo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppTracker
import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.Item
import com.vallario.domain.entities.rendavo.Product
import com.vallario.domain.usecase.rendavo.GetRecommendedProductsForBasketUseCase
import com.vallario.domain.usecase.rendavo.SendRendavoEventUseCase
import com.vallario.domain.usecase.rendavo.SendRendavoProductClickEventUseCaseDefault
import kotlinx.coroutines.launch

class RecommendedProductsViewModel(
    private val getRecommendedProductsForBasketUseCase: GetRecommendedProductsForBasketUseCase,
    private val sendRendavoEventUseCase: SendRendavoEventUseCase,
    private val sendRendavoProductClickEventUseCaseDefault: SendRendavoProductClickEventUseCaseDefault,
    private val appTracker: AppTracker,
) : ViewModel() {

    private val _recommendedProducts: MutableLiveData<List<Item>> = MutableLiveData<List<Item>>()
    val recommendedProducts: LiveData<List<Item>> get() = this._recommendedProducts
    /**
     * Impressions are held as a set, so an id recorded several times before a flush is sent only
     * once in that batch.
     */
    private val productImpressions = mutableSetOf<String>()

    /**
     * @return true if the id was not recorded before
     */
    fun recordImpression(id: String): Boolean {
        return productImpressions.add(id)
    }

    fun sendImpressionEvents() {
        if (productImpressions.isNotEmpty()) {
            viewModelScope.launch {
                // The snapshot is taken before the suspending send, so only these ids are removed
                // afterwards. Ids newly recorded while the send is in flight stay for the next
                // batch.
                val sentIds = productImpressions.toList()
                sendRendavoEventUseCase(sentIds.map { Product(it) }.toList())
                // Removing the sent ids after the send returns lets the same ids be recorded and reported again
                // in a later batch.
                productImpressions.removeAll(sentIds)
            }
        }
    }

    fun sendProductClickEvent(productId: String) {
        viewModelScope.launch {
            sendRendavoProductClickEventUseCaseDefault(productId)
        }
    }

    fun trackRendavoRecommendationsSelected(productId: String, itemGroupId: String, screenName: String) {
        appTracker.trackRecommendationSelected(productId, itemGroupId, screenName)
    }

    fun getRecommendedProducts(userAgent: String) {
        viewModelScope.launch {
            val trackRecommendationShown: (Int) -> Unit = {
                appTracker.trackRecommendationsShown(null, it, "Basket")
            }
            when (val getRecommendedResult = getRecommendedProductsForBasketUseCase(
                userAgent
            )) {
                is Result.Success -> {
                    // Only the first action of the first response is read. A null anywhere in this
                    // chain gives null, which is published as an empty list.
                    val items = getRecommendedResult.data.data?.responses?.firstOrNull()?.actions?.firstOrNull()?.items
                    _recommendedProducts.value = items.orEmpty()
                    // The shown flag is 1 when any item came back and 0 otherwise. For example,
                    // five items still report 1.
                    trackRecommendationShown.invoke(if(items.isNullOrEmpty()) 0 else 1)
                }

                is Result.Error -> {
                    // On failure the last published list stays as it was, and 0 is tracked.
                    trackRecommendationShown.invoke(0)
                }
            }
        }
    }

}
