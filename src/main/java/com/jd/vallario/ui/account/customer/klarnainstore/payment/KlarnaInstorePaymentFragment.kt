/*
 * Shows a WebView-based payment page inside a fragment and connects it to the hybrid SDK.
 * onCreateView builds the WebView, loads the URL from the fragment arguments and attaches the
 * WebView to the SDK. SDK events reach onEvent as JSON, which is parsed into KlarnaEvent and
 * handed to the view model. The view model's navigateToAccountFragment LiveData drives navigation
 * through the listener given to setAccountFragmentUpdateListener, so that listener must be set
 * before the LiveData emits.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.viewModels

import com.google.gson.Gson
import com.jd.vallario.ui.account.AccountFragmentUpdateListener
import com.jd.vallario.ui.account.customer.klarnainstore.payment.data.KlarnaEvent
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.OnCompletion
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDKCallback
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDK
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentViewCallback

import dagger.hilt.android.AndroidEntryPoint

import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridEvent


import com.selviren.mobile.sdk.api.payments.KlarnaPaymentsSDKError
import logging.ErrorLogger

@AndroidEntryPoint
class KlarnaInstorePaymentFragment : Hilt_KlarnaInstorePaymentFragment(), KlarnaPaymentViewCallback,
    KlarnaHybridSDKCallback{
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes, and onEvent
     * and the navigation observer share one instance.
     */
    private val viewModel: KlarnaInstorePaymentViewModel by viewModels()
    /**
     * Assigned in onCreateView; MyWebViewClient and onEvent both read it, so neither may run
     * before that assignment.
     */
    private lateinit var klarnaHybridSDK: KlarnaHybridSDK
    /**
     * Has no default: reading it before setAccountFragmentUpdateListener runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callBackListener: AccountFragmentUpdateListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val webView = WebView(requireContext())

        // A missing arguments bundle and a missing key both give an empty string rather than null,
        // so paymentUrl is never null.
        val paymentUrl: String = arguments?.getString("KEY_PAYMENT_URL", null) ?: ""

        // This fragment is passed as the SDK's callback, so the error and fullscreen overrides
        // below receive the SDK's calls.
        klarnaHybridSDK = KlarnaHybridSDK("instore://com.jd.vallario", this)
        klarnaHybridSDK.addEventListener(this::onEvent)
        webView.loadUrl(paymentUrl)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Set after klarnaHybridSDK is assigned, because the client's methods call into it.
        webView.webViewClient = MyWebViewClient()

        klarnaHybridSDK.attachWebView(webView)

        return webView
    }

    private fun onEvent(hybridEvent: KlarnaHybridEvent) {
        // If Gson cannot map the payload, or the view model throws, the exception is caught and
        // logged here instead of crashing the fragment; a new Gson is built for each event.
        try {
            val event = Gson().fromJson(hybridEvent.json(), KlarnaEvent::class.java)
            viewModel.handleHybridEvent(event)
        } catch (e: Exception) {
            ErrorLogger.log(e, true)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer is dropped with the view; as with any
        // LiveData, a value that is already set is delivered again to the observer added after the
        // view is recreated.
        viewModel.navigateToAccountFragment.observe(viewLifecycleOwner) {
            navigateToAccountFragment()
        }
    }

    fun navigateToAccountFragment() {
        // Reads the customer id from GetCustomerIdUseCase at call time.
        return callBackListener.navigateToAccountFragment(viewModel.getCustomerId())
    }
    /**
     * Declared inner so it can reach the fragment's klarnaHybridSDK.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            klarnaHybridSDK.notifyPageFinished(view)
        }

        // The hybrid SDK decides whether the WebView may load the URL itself.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true cancels the WebView's own load, so it loads the URL only when handleUrl(url)
            // is true.
            return !klarnaHybridSDK.handleUrl(url)
        }
    }
    /**
     * Every override from here through the fullscreen hooks has an empty body, so these SDK events
     * cause no action in this fragment.
     */
    override fun onFinalized(klarnaPaymentView: KlarnaPaymentView, b: Boolean, s: String?) {
    }

    override fun onErrorOccurred(klarnaPaymentView: KlarnaPaymentView, error: KlarnaPaymentsSDKError) {
    }

    override fun onInitialized(klarnaPaymentView: KlarnaPaymentView) {
    }

    override fun onAuthorized(klarnaPaymentView: KlarnaPaymentView, b: Boolean, s: String?, b2: Boolean?) {
    }

    override fun onLoadPaymentReview(klarnaPaymentView: KlarnaPaymentView, b: Boolean) {
    }

    override fun onLoaded(klarnaPaymentView: KlarnaPaymentView) {
    }

    override fun onReauthorized(klarnaPaymentView: KlarnaPaymentView, b: Boolean, s: String?) {
    }

    override fun onErrorOccurred(webView: WebView, klarnaMobileSDKError: KlarnaMobileSDKError) {
    }

    override fun willHideFullscreenContent(webView: WebView, onCompletion: OnCompletion) {
    }

    override fun willShowFullscreenContent(webView: WebView, onCompletion: OnCompletion) {
    }

    override fun didHideFullscreenContent(webView: WebView, onCompletion: OnCompletion) {
    }

    override fun didShowFullscreenContent(webView: WebView, onCompletion: OnCompletion) {
    }

    /**
     * This is the only assignment of callBackListener, so it has to happen before
     * navigateToAccountFragment runs.
     */
    fun setAccountFragmentUpdateListener(accountFragmentUpdateListener: AccountFragmentUpdateListener) {
        this.callBackListener = accountFragmentUpdateListener
    }

    companion object {

    }
}
