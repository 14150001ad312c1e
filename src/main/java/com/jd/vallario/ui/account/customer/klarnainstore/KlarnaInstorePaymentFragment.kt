/*
 * Shows an in-store payment page in a WebView that is attached to a KlarnaHybridSDK, and forwards
 * the SDK's hybrid events to the presenter. onCreateView builds the WebView and registers
 * eventListener, and MyWebViewClient passes URL loads and page finishes through the SDK. Each
 * event's JSON is parsed into a KlarnaEvent and handed to paymentPresenter, which may call back
 * navigateToAccountFragment. setPresenter has to run before any event arrives, and
 * setAccountFragmentUpdateListener before any navigation, since both fields are lateinit.
 */
package com.jd.vallario.ui.account.customer.klarnainstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.jd.vallario.ui.account.AccountFragmentUpdateListener
import com.vallario.domain.repositories.CustomerRepository
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.KlarnaEventListener
import com.selviren.mobile.sdk.api.OnCompletion
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDKCallback
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDK
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentViewCallback
import dagger.hilt.android.AndroidEntryPoint
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentsSDKError
import javax.inject.Inject
import account.AccountRouterFactory
import logging.ErrorLogger

@AndroidEntryPoint
class KlarnaInstorePaymentFragment : Hilt_KlarnaInstorePaymentFragment(),
    KlarnaPaymentViewCallback, KlarnaHybridSDKCallback,
    KlarnaInstorePaymentContract.View {

    
    @Inject
    lateinit var customerRepositoryClean: CustomerRepository


    private lateinit var paymentPresenter: KlarnaInstorePaymentContract.Presenter


    private lateinit var callBackListener: AccountFragmentUpdateListener

    private lateinit var klarnaHybridSDK: KlarnaHybridSDK
    /**
     * Any failure here is logged by ErrorLogger instead of being thrown back into the SDK.
     * Examples are a null event JSON, malformed JSON, an unset presenter, or a detached fragment
     * in requireContext.
     */
    private val eventListener = KlarnaEventListener { event ->
        try {
            val klarnaEvent = Gson().fromJson(event.json()!!, KlarnaEvent::class.java)
            paymentPresenter.handleHybridEvent(requireContext(), klarnaEvent)
        } catch (e: Exception) {
            ErrorLogger.log(e, true)
        }
    }

    /**
     * This and the payment view and fullscreen callbacks below are required by the implemented
     * interfaces and have empty bodies.
     */
    override fun onInitialized(view: KlarnaPaymentView) {
    }

    override fun onLoaded(view: KlarnaPaymentView) {
    }

    override fun onLoadPaymentReview(view: KlarnaPaymentView, reauthorize: Boolean) {
    }

    override fun onAuthorized(
        view: KlarnaPaymentView, approved: Boolean, authToken: String?,
        finalizeRequired: Boolean?
    ) {
    }


    override fun onFinalized(view: KlarnaPaymentView, approved: Boolean, authToken: String?) {
    }

    override fun onReauthorized(view: KlarnaPaymentView, approved: Boolean, authToken: String?) {
    }

    override fun onErrorOccurred(view: KlarnaPaymentView, error: KlarnaPaymentsSDKError) {
    }

    override fun willShowFullscreenContent(webView: WebView, completion: OnCompletion) {
    }

    override fun didShowFullscreenContent(webView: WebView, completion: OnCompletion) {
    }

    override fun willHideFullscreenContent(webView: WebView, completion: OnCompletion) {
    }

    override fun didHideFullscreenContent(webView: WebView, completion: OnCompletion) {
    }

    override fun onErrorOccurred(webView: WebView, error: KlarnaMobileSDKError) {
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val webView = WebView(requireContext())
        // The URL comes from the KEY_PAYMENT_URL argument; if it is missing, url!! below throws
        // when the view is created.
        val url = arguments?.getString(KEY_PAYMENT_URL, null)
        // The SDK is kept in a field because MyWebViewClient calls it on every URL load and page
        // finish.
        klarnaHybridSDK = KlarnaHybridSDK("instore://com.jd.vallario", this)
        klarnaHybridSDK.addEventListener(eventListener)
        webView.loadUrl(url!!)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = MyWebViewClient()

         klarnaHybridSDK.attachWebView(webView)
        return webView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Injects an instance of [AccountFragmentUpdateListener]
     * @param accountFragmentUpdateListener [AccountFragmentUpdateListener]
     */
    fun setAccountFragmentUpdateListener(accountFragmentUpdateListener: AccountFragmentUpdateListener) {
        callBackListener = accountFragmentUpdateListener
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // handleUrl's answer is inverted. When it reports false this returns true and the
            // WebView does not load the URL itself; when it reports true the WebView loads it.
            return !klarnaHybridSDK.handleUrl(url)
        }
        override fun onPageFinished(view: WebView, url: String) {
            klarnaHybridSDK.notifyPageFinished(view)
        }
    }

    override fun setPresenter(presenter: KlarnaInstorePaymentContract.Presenter) {
        paymentPresenter = presenter
    }

   /**
    * Needs setAccountFragmentUpdateListener to have run first; the route is computed from
    * customerRepositoryClean at the moment of navigation.
    */
   override fun navigateToAccountFragment() {
        callBackListener.navigateToAccountFragment(
            AccountRouterFactory.create(customerRepositoryClean).route(requireContext())
        )
    }

    companion object {


        const val KEY_PAYMENT_URL = "KEY_PAYMENT_URL"
    }
}
