/*
 * Holds the state for an in-store home screen: store details, in-store orders, try-on requests and
 * the product PLU behind a scanned barcode. Each is fetched by a use case inside viewModelScope
 * and posted to its own LiveData, and null is posted whenever a lookup fails or has nothing to
 * show. The screenLoader observable is raised around the store-detail and barcode lookups only.
 * Navigation and analytics calls pass straight through to NavigationController and AppTracker. The
 * loads do not depend on each other, and callers start each one separately, most of them with a
 * store id.
 */
package com.jd.vallario.ui.instoremode.storehome

import app.analytics.AppTracker
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jd.vallario.ui.SingleLiveEvent
import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Orders
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.tryonrequest.TryOnRequests
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase
import com.vallario.domain.usecase.customer.PeekOrGetCustomerUseCase
import com.vallario.domain.usecase.instore.GetInstoreOrdersUseCase
import com.vallario.domain.usecase.instore.GetStoreBarCodeUseCase
import com.vallario.domain.usecase.instore.GetTryOnRequestsForUserUseCase
import com.vallario.domain.usecase.instorelocator.GetStoreDetailsUseCase
import com.vallario.domain.usecase.product.GetProductFromBarCodeUseCase
import kotlinx.coroutines.launch
import app.navigation.NavigationController

class StoreHomeViewModel constructor(
    private val getStoreDetailsUseCase: GetStoreDetailsUseCase,
    private val peekOrGetCustomerUseCase: PeekOrGetCustomerUseCase,
    private val isCustomerLoggedInUseCase: IsCustomerLoggedInUseCase,
    private val getInstoreOrdersUseCase: GetInstoreOrdersUseCase,
    private val getTryOnRequestsForUserUseCase: GetTryOnRequestsForUserUseCase,
    private val getStoreBarCodeUseCase: GetStoreBarCodeUseCase,
    private val getProductFromBarCodeUseCase: GetProductFromBarCodeUseCase,
    private val appTracker: AppTracker,
    private val navigationController: NavigationController
) : ViewModel() {

    /**
     * Set to true at the start of getStoreDetails and processBarCode, and set back to false by
     * each of them when its coroutine finishes.
     */
    val screenLoader = ObservableField(false)
    /**
     * Shown only while the store is not open; the value is driven by toggleOpeningHoursOpenButton.
     */
    val openingHoursOpenButtonVisibility = ObservableField(false)

    /**
     * Null after a failed store lookup, so observers must handle both cases.
     */
    private val _storeDetails = MutableLiveData<StoreDetails?>()
    val storeDetails: LiveData<StoreDetails?> = _storeDetails

    private val _instoreOrders = MutableLiveData<Orders?>()
    val instoreOrders: LiveData<Orders?> = _instoreOrders

    private val _tryOnRequests = MutableLiveData<TryOnRequests?>()
    val tryOnRequests: LiveData<TryOnRequests?> = _tryOnRequests

    /**
     * Receives the PLU resolved from a scan, or null when no PLU could be found by either lookup.
     */
    private val _barcodePLU = SingleLiveEvent<String?>()
    val barcodePLU: SingleLiveEvent<String?> = _barcodePLU

    fun launchCustomBarCodeScanner(activity: AppCompatActivity?) {
        navigationController.openCustomBarCodeScanner(activity)
    }

    fun launchProductDetailsPageWithPLU(plu: String, sourceInstoreScanner: String) {
        navigationController.openProductDetails(plu, sourceInstoreScanner)
    }

    fun launchWishLists() {
        navigationController.openWishLists(null)
    }

    /**
     * Tries the store barcode lookup first. If that result carries a PLU, the PLU is posted.
     * Otherwise a non-null barcode in the result is sent to the product lookup and the product's
     * sku is posted. Any error, or a missing barcode, posts null.
     */
    fun processBarCode(contents: String) {
        screenLoader.set(true)
        viewModelScope.launch {
            when (val result = getStoreBarCodeUseCase.invoke(contents)) {
                is Result.Success -> {
                    result.data.plu?.let { plu ->
                        _barcodePLU.postValue(plu)
                        screenLoader.set(false)
                        // This return skips the loader reset at the end of the coroutine, so the
                        // loader is cleared just above before leaving.
                        return@launch
                    } ?: kotlin.run {
                        // No PLU on the store barcode: resolve it through the product lookup
                        if (result.data.barcode != null) {
                            // The barcode was checked for null just above; the !! reads the
                            // property a second time.
                            when (val pluResult =
                                getProductFromBarCodeUseCase.invoke(result.data.barcode!!)) {
                                is Result.Success -> {
                                    // The product's sku is what observers of barcodePLU receive in
                                    // place of a store PLU.
                                    _barcodePLU.postValue(pluResult.data.sku)
                                }

                                is Result.Error -> {
                                    _barcodePLU.postValue(null)
                                }
                            }
                        } else {
                            _barcodePLU.postValue(null)
                        }
                    }
                }

                is Result.Error -> {
                    _barcodePLU.postValue(null)
                }
            }
            // Reached on every path except the early return taken when a PLU is found.
            screenLoader.set(false)
        }
    }

    fun screenViewed(instoreModeStoreName: String, simpleName: String) {
        appTracker.trackScreenView(instoreModeStoreName, simpleName)
    }

    fun toggleOpeningHoursOpenButton(isOpen: Boolean) {
        // The value is inverted: isOpen = true hides the button, and false shows it.
        openingHoursOpenButtonVisibility.set(!isOpen)
    }

    fun trackInStoreHomeLaunched(inStorehomeError: String?) {
        appTracker.trackStoreHomeLaunched(inStorehomeError)
    }

    fun trackInStoreLaunchedWishList(inStoreActiveStoreName: String) {
        appTracker.trackWishListLaunched(inStoreActiveStoreName)
    }

    /**
     * A logged-out customer gets null at once, with no coroutine started. Otherwise the customer
     * is fetched first, and its ID plus the store id select the orders. A failure at either step
     * posts null.
     */
    fun getInstoreOrders(storeId: String) {
        if (isCustomerLoggedInUseCase.invoke()) {
            viewModelScope.launch {
                when (val result = peekOrGetCustomerUseCase.invoke()) {
                    is Result.Error -> {
                        _instoreOrders.postValue(null)
                    }

                    is Result.Success -> {
                        when (val orderResult = getInstoreOrdersUseCase.invoke(
                            result.data.ID!!,
                            storeId
                        )) {
                            is Result.Success -> {
                                _instoreOrders.postValue(orderResult.data)
                            }

                            is Result.Error -> {
                                _instoreOrders.postValue(null)
                            }
                        }
                    }
                }
            }
        } else {
            _instoreOrders.postValue(null)
        }
    }

    fun getStoreDetails(storeId: String) {
        screenLoader.set(true)
        viewModelScope.launch {
            when (val result = getStoreDetailsUseCase.invoke(storeId, null)) {
                is Result.Success -> {
                    _storeDetails.postValue(result.data)
                }

                is Result.Error -> {
                    _storeDetails.postValue(null)
                }
            }
            // Runs after either branch, clearing the loader that was set before launching.
            screenLoader.set(false)
        }
    }

    fun getTryOnRequests(storeId: String) {
        viewModelScope.launch {
            when (val result = getTryOnRequestsForUserUseCase.invoke(storeId)) {
                is Result.Success -> {
                    // A null or empty request list posts null, so observers see "no requests" the
                    // same way as an error.
                    if (!result.data.tryonRequests.isNullOrEmpty()) {
                        _tryOnRequests.postValue(result.data)
                    } else {
                        _tryOnRequests.postValue(null)
                    }
                }

                is Result.Error -> {
                    _tryOnRequests.postValue(null)
                }
            }
        }
    }
}
