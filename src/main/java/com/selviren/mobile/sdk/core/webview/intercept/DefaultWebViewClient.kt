package com.selviren.mobile.sdk.core.webview.intercept

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.selviren.mobile.sdk.core.webview.WebViewWrapper
import postcode.PaymentClient

/**
 * A default [WebViewClient] implementation that handles the universal features for all web view clients
 */
internal class DefaultWebViewClient(
    parent: PaymentClient?,
    @Suppress("UNUSED_PARAMETER") wrapper: WebViewWrapper,
    context: Context
) : CardScanWebViewClient(parent, context) {

    /**
     * Returns true only when it has loaded a replacement URL itself, so the WebView abandons the
     * original load.
     */
    private fun handleUrl(view: WebView, url: String?): Boolean {
        if (url == null) {
            return false
        }
        // Only URLs whose text ends in ".pdf" match (case-sensitive, so a query string after it
        // prevents the match). The URL is inserted into the viewer address without encoding.
        if (url.endsWith(".pdf")) {
            view.loadUrl("https://docs.google.com/viewerng/viewer?url=$url")
            return true
        }
        if (url.startsWith("//")) {
            view.loadUrl("https:$url")
            return true
        }
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Override the shouldInterceptRequest method, reading the debug manager before the default handling.
     *
     * @param view the WebView requesting the resource
     * @param request the request object containing the request information
     *
     * @suppress
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        debugManager

        // Bridge requests are handled by the base class implementation.
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * Override the shouldOverrideUrlLoading method to handle the redirect for pdf and double slash (//) url case
     *
     * @param view the WebView requesting the resource
     * @param url the url to be loaded.
     *
     * @return true if the url is handled and should be redirected to another url, false otherwise.
     *
     * @suppress
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return handleUrl(view, url)
    }

    /**
     * Override the shouldOverrideUrlLoading method to handle the redirect for pdf and double slash (//) url case
     *
     * @param view the WebView requesting the resource
     * @param request the request object containing the resource request information
     *
     * @return true if the url is handled and should be redirected to another url, false otherwise.
     *
     * @suppress
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // A request without a URL returns false, leaving loading to the WebView.
        return handleUrl(view, request.url?.toString())
    }
}
