/*
 * Drives a try-on requests screen in two ways: it polls the request list on a timer, and it
 * resolves a scanned barcode to a product page. getTryOnRequests stores a TimerTask in a companion
 * field that every instance shares. Each run of that task calls requestTryonRequests. A successful
 * fetch sends the list and its size to the view, and an error clears the list. processBarCode
 * shows the progress loader first. It then opens the store barcode's plu if there is one,
 * otherwise looks the barcode up as a product, otherwise shows error 26. Every branch that ends
 * the scan hides the loader.
 */
package com.jd.vallario.ui.instoremode.tryonrequests

import java.util.Timer
import java.util.TimerTask

import com.commerce.core.data.product.fetchProduct
import com.commerce.core.data.storebarcode.StoreBarcodeRepository
import com.commerce.core.data.tryon.NotifyService
import com.vallario.data.common.DefaultAppNetworkStatus
import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.ProductRepository
import com.vallario.domain.entities.store.instorebarcode.StoreBarcode
import com.vallario.domain.entities.tryonrequest.TryOnRequest
import com.vallario.domain.entities.tryonrequest.TryOnRequests
import callbacks.Callback

class TryonRequestsPresenter(
    view: TryonRequestsContract.View,
    private val tryonRequestRepository: NotifyService,
    private val storeBarcodeRepository: StoreBarcodeRepository,
    private val productRepository: ProductRepository
) : TryonRequestsContract.Presenter {

    val view: TryonRequestsContract.View = view

    companion object {
        // Shared by all presenter instances
        private var timerTask: TimerTask? = null
    }

    init {
        view.setPresenter(this)
    }

    // Polls the try-on requests every 10 seconds
    override fun getTryOnRequests(storeId: String?, customerId: String?, networkStatus: DefaultAppNetworkStatus) {
        // The new task replaces the task held in the shared field. clearTimerTask cancels only the
        // task held at the time it is called.
        timerTask = object : TimerTask() {
            override fun run() {
                requestTryonRequests(storeId, customerId, networkStatus)
            }
        }
        val timer = Timer()
        // A delay of 0 makes the first fetch start at once. Each run happens on the Timer's own
        // background thread, not on the caller's thread.
        timer.scheduleAtFixedRate(timerTask, 0, 10000)
    }

    private fun getProductDetailsFromBarcode(
        barcode: String,
        networkStatus: DefaultAppNetworkStatus
    ) {
        productRepository.fetchProduct(
            networkStatus,
            barcode,
            object : Callback<Product> {
                override fun onSuccess(product: Product) {
                    view.showProgressLoader(false)
                    // A null or empty sku is treated as not found and gives the same code 26 as a
                    // failed lookup.
                    if (product.sku?.isNotEmpty() == true) {
                        view.launchProductDetails(product.sku ?: "")
                    } else {
                        view.showBarcodeFetchingError(26)
                    }
                }

                override fun onError(errorCode: Int) {
                    view.showProgressLoader(false)
                    view.showBarcodeFetchingError(26)
                }
            }
        )
    }

    override fun processBarCode(barcode: String, networkStatus: DefaultAppNetworkStatus) {
        view.showProgressLoader(true)
        storeBarcodeRepository.scanBarcode(
            barcode,
            networkStatus,
            object : Callback<StoreBarcode> {
                override fun onSuccess(storeBarcode: StoreBarcode?) {
                    // A plu opens product details directly, and return skips the barcode lookup
                    // below.
                    storeBarcode?.plu?.let {
                        view.showProgressLoader(false)
                        view.launchProductDetails(it)
                        return
                    }
                    // Without a plu, a barcode goes on to a product lookup, which hides the loader
                    // itself. With neither a plu nor a barcode, error 26 is shown here.
                    storeBarcode?.barcode?.let { getProductDetailsFromBarcode(it, networkStatus) } ?: run {
                        view.showProgressLoader(false)
                        view.showBarcodeFetchingError(26)
                    }
                }

                override fun onError(errorCode: Int) {
                    view.showProgressLoader(false)
                    // The repository's own error code is passed through, unlike the fixed 26 used
                    // when data is missing.
                    view.showBarcodeFetchingError(errorCode)
                }
            }
        )
    }

    fun requestTryonRequests(
        storeId: String?,
        userId: String?,
        networkStatus: DefaultAppNetworkStatus
    ) {
        tryonRequestRepository.fetchTryonRequests(storeId, userId, networkStatus, false, object : Callback<TryOnRequests> {
            override fun onSuccess(response: TryOnRequests?) {
                // A null response or a null list leaves the shown requests unchanged. Only onError
                // clears them.
                response?.let {
                    it.tryonRequests?.let { requests ->
                        showTryonRequests(requests)
                    }
                }
            }

            override fun onError(errorCode: Int) {
                clearTryonRequests()
            }
        })
    }

    private fun showTryonRequests(requests: List<TryOnRequest>) {
        view.showTryonRequests(requests)
        view.setToolbarText(requests.size)
    }

    private fun clearTryonRequests() {
        view.clearTryonRequests()
    }

    override fun clearTimerTask() {
        // Cancelling stops further runs of the task. Setting the field to null makes a second call
        // do nothing.
        timerTask?.cancel()
        timerTask = null
    }
}
