/*
 * Drives an in-store try-on requests screen: it polls a store's try-on requests, adds product data
 * to them, and turns scanned barcodes into a product key for opening product details. Results
 * reach the UI only through LiveData fields, each a read-only view of a private mutable one.
 * getTryOnRequests schedules requestTryonRequests on a timer. Each run fetches the requests, then
 * getProductDetails looks up products by the requests' PLUs and publishes both lists, or a clear
 * signal on failure. Scanning runs processBarCode, which falls back to
 * getProductDetailsFromBarcode when no PLU comes back.
 */
package com.jd.vallario.ui.instoremode.tryonrequests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppTracker
import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.tryonrequest.TryOnRequest
import com.vallario.domain.exception.product.NoProductFoundException
import com.vallario.domain.usecase.barcode.GetBarcodeUseCase
import com.vallario.domain.usecase.instore.GetTryOnRequestsForUserUseCase
import com.vallario.domain.usecase.product.GetProductFromBarCodeUseCase
import com.vallario.domain.usecase.product.GetProductListByPLUsUseCase
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class TryonRequestsViewModel(
    private val getTryOnRequestsForUserUseCase: GetTryOnRequestsForUserUseCase,
    private val getBarcodeUseCase: GetBarcodeUseCase,
    private val getProductFromBarCodeUseCase: GetProductFromBarCodeUseCase,
    private val appTracker: AppTracker,
    private val getProductListByPLUsUseCase: GetProductListByPLUsUseCase
) : ViewModel() {

    /**
     * The two lists are not matched by index here, so the observer must pair requests with
     * products itself.
     */
    private val _showTryonRequestsLiveData = MutableLiveData<Pair<List<TryOnRequest>, List<Product>>>()
    val showTryonRequestsLiveData: LiveData<Pair<List<TryOnRequest>, List<Product>>> = _showTryonRequestsLiveData

    /**
     * Carries a count, not text: the number of try-on requests from the last successful poll.
     */
    private val _setToolbarTextLiveData = MutableLiveData<Int>()
    val setToolbarTextLiveData: LiveData<Int> = _setToolbarTextLiveData

    /**
     * Fires when a poll or its product lookup fails, so the screen can drop the requests it shows.
     */
    private val _clearTryonRequestsLiveData = MutableLiveData<Unit>()
    val clearTryonRequestsLiveData: LiveData<Unit> = _clearTryonRequestsLiveData

    private val _showProgressLoaderLiveData = MutableLiveData<Boolean>()
    val showProgressLoaderLiveData: LiveData<Boolean> = _showProgressLoaderLiveData

    private val _showBarcodeFetchingErrorLiveData = MutableLiveData<Throwable>()
    val showBarcodeFetchingErrorLiveData: LiveData<Throwable> = _showBarcodeFetchingErrorLiveData

    /**
     * Carries either a PLU or a SKU, depending on which lookup found the product.
     */
    private val _launchProductDetailsLiveData = MutableLiveData<CharSequence>()
    val launchProductDetailsLiveData: LiveData<CharSequence> = _launchProductDetailsLiveData

    companion object {
        /**
         * Lives in the companion object, so every instance of this ViewModel shares it, and only
         * the most recently scheduled task is kept.
         */
        private var timerTask: TimerTask? = null
    }

    /**
     * Stops future runs of the latest polling task; with none stored it does nothing.
     */
    fun clearTimerTask() {
        timerTask?.cancel()
        timerTask = null
    }

    /**
     * Each call makes a new Timer and overwrites timerTask, so call clearTimerTask first if a poll
     * may already be running, or the older task keeps running with no reference left to cancel it.
     */
    fun getTryOnRequests(storeId: String?) {
        // run executes on the Timer's background thread; requestTryonRequests moves the work into
        // viewModelScope, so LiveData is still set on the main thread.
        val task = object : TimerTask() {
            override fun run() {
                requestTryonRequests(storeId)
            }
        }
        timerTask = task
        // Polls the try-on requests every 10 seconds
        Timer().scheduleAtFixedRate(task, 0L, 10000L)
    }

    /**
     * The loader goes on before the lookup, and each branch turns it off, except the barcode
     * fallback, which leaves that to getProductDetailsFromBarcode.
     */
    fun processBarCode(barcode: String) {
        viewModelScope.launch {
            _showProgressLoaderLiveData.value = true
            val barcodeResult = getBarcodeUseCase(barcode)
            when (barcodeResult) {
                is Result.Success -> {
                    val plu = barcodeResult.data.plu
                    // A known PLU opens product details at once. Otherwise the loader stays on
                    // until the barcode lookup ends, and if barcode is also null no product is
                    // found.
                    if (plu != null) {
                        _showProgressLoaderLiveData.value = false
                        _launchProductDetailsLiveData.value = plu
                    } else {
                        barcodeResult.data.barcode?.let { barcode ->
                            // Since, plu is not found, now we need to fetch the product using barcode
                            getProductDetailsFromBarcode(barcode)
                        } ?: run {
                            _showProgressLoaderLiveData.value = false
                            // Data with neither a PLU nor a barcode is reported as no product
                            // found, not as a lookup error.
                            _showBarcodeFetchingErrorLiveData.value = NoProductFoundException()
                        }
                    }
                }

                is Result.Error -> {
                    _showProgressLoaderLiveData.value = false
                    _showBarcodeFetchingErrorLiveData.value = barcodeResult.throwable
                }
            }
        }
    }

    /**
     * Runs as a separate coroutine. Any lookup failure is reported as NoProductFoundException, so
     * the underlying throwable is not passed on.
     */
    private fun getProductDetailsFromBarcode(barcode: String) {
        viewModelScope.launch {
            val productResult = getProductFromBarCodeUseCase(barcode)
            when (productResult) {
                is Result.Success -> {
                    _showProgressLoaderLiveData.value = false
                    // A null or empty SKU counts as no product: sku "" shows the error, while
                    // "123" opens details.
                    if (productResult.data.sku?.isNotEmpty() == true) {
                        _launchProductDetailsLiveData.value = productResult.data.sku
                    } else {
                        _showBarcodeFetchingErrorLiveData.value = NoProductFoundException()
                    }
                }

                is Result.Error -> {
                    _showProgressLoaderLiveData.value = false
                    _showBarcodeFetchingErrorLiveData.value = NoProductFoundException()
                }
            }
        }
    }

    fun requestTryonRequests(storeId: String?) {
        // A null store id makes every poll do nothing, while the timer keeps firing.
        storeId?.let {
            viewModelScope.launch {
                val result = getTryOnRequestsForUserUseCase(storeId)
                when (result) {
                    is Result.Success -> {
                        // A null list publishes nothing and leaves the previous requests shown. An
                        // empty list still goes through and sets the toolbar count to 0.
                        result.data.tryonRequests?.let {
                            getProductDetails(it)
                        }
                    }

                    is Result.Error -> {
                        _clearTryonRequestsLiveData.value = Unit
                    }
                }
            }
        }
    }

    private suspend fun getProductDetails(tryonRequests: List<TryOnRequest>) {
        // Requests without a PLU are left out of the lookup but still count for the toolbar: 3
        // requests with one null PLU look up 2 PLUs and show 3.
        val plus = tryonRequests.mapNotNull { it.plu }
        val productListResult = getProductListByPLUsUseCase.invoke(plus)
        when (productListResult) {
            is Result.Success -> {
                // A null product list becomes empty, so the requests still show.
                _showTryonRequestsLiveData.value = tryonRequests to productListResult.data.products.orEmpty()
                _setToolbarTextLiveData.value = tryonRequests.size
            }

            is Result.Error -> {
                _clearTryonRequestsLiveData.value = Unit
            }
        }
    }

    fun trackScreenViewed(screenName: String, screenClass: String?) {
        appTracker.trackScreen(screenName, screenClass)
    }
}
