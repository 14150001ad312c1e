package com.jd.vallario.ui.instoremode.tryonrequests

import java.util.Timer
import java.util.TimerTask

import op.b_2

import or.f_2

import vp.a_2

class TryonRequestsPresenter(
    view: TryonRequestsContract.View,
    private val tryonRequestRepository: a_2,
    private val storeBarcodeRepository: b_2,
    private val productRepository: jp.b_2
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
    override fun getTryOnRequests(storeId: String?, customerId: String?, networkStatus: xr.a_2) {
        // Each call replaces the shared reference. Call clearTimerTask first, or the earlier task
        // can no longer be reached to cancel it.
        timerTask = object : TimerTask() {
            override fun run() {
                requestTryonRequests(storeId, customerId, networkStatus)
            }
        }
        val timer = Timer()
        // A delay of 0 makes the first fetch run at once, then every 10000 ms. run() executes on
        // the Timer's background thread, not the main thread.
        timer.scheduleAtFixedRate(timerTask, 0, 10000)
    }

    private fun getProductDetailsFromBarcode(
        barcode: String,
        networkStatus: xr.a_2
    ) {
        productRepository.e(
            networkStatus,
            barcode,
            object : po.b_2<f_2>() {
                override fun onSuccess(product: f_2) {
                    view.showProgressLoader(false)
                    // A null or empty o() is handled the same way as a failed lookup, with error
                    // 26.
                    if (product.o()?.isNotEmpty() == true) {
                        view.launchProductDetails(product.o() ?: "")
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

    override fun processBarCode(barcode: String, networkStatus: xr.a_2) {
        view.showProgressLoader(true)
        storeBarcodeRepository.a(
            barcode,
            networkStatus,
            object : po.b_2<oq.a_2>() {
                override fun onSuccess(storeBarcode: oq.a_2?) {
                    // A non-null b() opens product details directly, and the return skips the
                    // barcode lookup. Only when b() is null is a() sent to
                    // getProductDetailsFromBarcode.
                    storeBarcode?.b()?.let {
                        view.showProgressLoader(false)
                        view.launchProductDetails(it)
                        return
                    }
                    storeBarcode?.a()?.let { getProductDetailsFromBarcode(it, networkStatus) }
                }

                override fun onError(errorCode: Int) {
                    view.showProgressLoader(false)
                    view.showBarcodeFetchingError(errorCode)
                }
            }
        )
    }

    fun requestTryonRequests(
        storeId: String?,
        userId: String?,
        networkStatus: xr.a_2
    ) {
        tryonRequestRepository.e(storeId, userId, networkStatus, false, object : po.b_2<vr.a_2>() {
            override fun onSuccess(response: vr.a_2?) {
                // A null response or null list leaves the shown requests unchanged. Only an error
                // clears them.
                response?.let {
                    it.a()?.let { requests ->
                        showTryonRequests(requests)
                    }
                }
            }

            override fun onError(errorCode: Int) {
                clearTryonRequests()
            }
        })
    }

    private fun showTryonRequests(requests: List<vr.b_2>) {
        view.showTryonRequests(requests)
        view.setToolbarText(requests.size)
    }

    private fun clearTryonRequests() {
        view.clearTryonRequests()
    }

    /**
     * Cancelling stops future runs. Nulling the field makes repeated calls harmless.
     */
    override fun clearTimerTask() {
        timerTask?.cancel()
        timerTask = null
    }
}
