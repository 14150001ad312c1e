/*
 * Backs the orders list screen. It supplies a paged order stream cached in the view model scope,
 * looks up the customer id and records screen views. It also holds the error and navigation state
 * the screen observes. The screen reports failures to handleErrorState, which sorts them into a
 * retry flag, an empty-state flag or a general error stream. showOrderDetails posts the tapped
 * order id so the screen can navigate.
 */
package com.jd.vallario.ui.orders.orderslist

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import app.analytics.AppTracker

import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.order.NoOrdersFound
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.orders.GetOrdersUseCase
import com.vallario.domain.util.IProductImageUtils

class OrdersListViewModel(
    private val getOrdersUseCase: GetOrdersUseCase,
    private val getCustomerIdUseCase: GetCustomerIdUseCase,
    private val appTracker: AppTracker,
    val productImageUtils: IProductImageUtils
) : ViewModel() {

    fun getCustomerId(): String = getCustomerIdUseCase.invoke()

    /**
     * Each call returns a separately cached flow, so the screen should collect a single call's
     * result to keep loaded pages across configuration changes.
     */
    fun getOrderList() =
        getOrdersUseCase.invoke().cachedIn(viewModelScope)

    val showNoOrders = ObservableField(false)
    val showRetry = ObservableField(false)
    val showDetails = MutableLiveData<String>()
    var showErrorMessage = MutableLiveData<Throwable>()

    /**
     * Flags are only ever set to true here; nothing in this class resets them after a later
     * success.
     */
    fun handleErrorState(error: Throwable) {
        when (error) {
            is NoNetworkException -> showRetry.set(true)
            is NoOrdersFound -> showNoOrders.set(true)
            else -> showErrorMessage.value = error
        }
    }

    fun showOrderDetails(orderId: String) {
        showDetails.value = orderId
    }

    fun trackScreenViewed(screenName: String, simpleName: String) {
        appTracker.trackScreenView(screenName, simpleName)
    }
}
