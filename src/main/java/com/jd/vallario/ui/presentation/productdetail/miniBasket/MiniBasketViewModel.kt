/*
 * Feeds the mini basket screen from cart use cases. setLayout publishes the cached cart through a
 * LiveData that the view observes. Product lists, promotion groups and the virtual-product check
 * are returned synchronously from injected use cases, and checkout opens through the navigation
 * controller.
 */
package com.jd.vallario.ui.presentation.productdetail.miniBasket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.navigation.NavigationController
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase
import com.vallario.domain.usecase.product.IsVirtualProductUseCase

class MiniBasketViewModel(
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val getCartProductsByTypeUseCase: GetCartProductsByTypeUseCase,
    private val isVirtualProductUseCase: IsVirtualProductUseCase,
    private val navigationController: NavigationController,
) : ViewModel() {

    private val _setSubTotalLiveData = MutableLiveData<Any?>()
    val setSubTotalLiveData: LiveData<Any?> = _setSubTotalLiveData

    fun setLayout() {
        // Observers receive nothing until this runs, and assigning value directly requires the
        // main thread.
        _setSubTotalLiveData.value = getCachedCartUseCase()
    }

    fun getCartProducts(): List<Content> {
        // Cart content is split by a type string, so products and promotions come from the same
        // use case.
        return getCartProductsByTypeUseCase("CartProduct")
    }

    fun getPromotions(): List<Content> {
        return getCartProductsByTypeUseCase("PromotionGroup")
    }

    fun isVirtualProduct(sku: String): Boolean {
        return isVirtualProductUseCase(sku)
    }

    fun showCheckout() {
        navigationController.openCheckout(null)
    }

}
