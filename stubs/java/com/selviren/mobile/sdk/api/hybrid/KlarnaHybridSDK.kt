// Stand-in for the Klarna mobile SDK's hybrid integration (the SDK is not served by any registry
// here). It keeps the web views and listeners the app hands it; a page that navigates to the app's
// return URL is the SDK's to handle, and a message posted to that URL reaches the listeners as an
// event. No Klarna page runs here, so nothing is ever authorised by it.
package com.selviren.mobile.sdk.api.hybrid

import android.net.Uri
import android.webkit.WebView
import com.selviren.mobile.sdk.api.KlarnaEventListener

class KlarnaHybridSDK(private val returnUrl: String, private val callback: KlarnaHybridSDKCallback) {
    private val webViews = mutableListOf<WebView>()
    private val listeners = mutableListOf<KlarnaEventListener>()

    fun addEventListener(listener: KlarnaEventListener) {
        listeners.add(listener)
    }

    fun attachWebView(webView: WebView) {
        if (webView !in webViews) webViews.add(webView)
    }

    /**
     * Whether the web view should follow the navigation itself: false for the app's return URL,
     * which the SDK takes and whose "event" it hands on to the listeners.
     */
    fun handleUrl(url: String): Boolean {
        if (!url.startsWith(returnUrl)) return true
        Uri.parse(url).getQueryParameter("event")?.let { json ->
            listeners.forEach { it.onEvent(KlarnaHybridEvent(json)) }
        }
        return false
    }

    fun notifyPageFinished(webView: WebView) {
        attachWebView(webView)
    }
}
