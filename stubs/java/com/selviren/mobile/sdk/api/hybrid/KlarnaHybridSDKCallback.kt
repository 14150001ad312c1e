// Stand-in for the Klarna mobile SDK's hybrid callback (the SDK is not served here).
package com.selviren.mobile.sdk.api.hybrid

import android.webkit.WebView
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.OnCompletion

interface KlarnaHybridSDKCallback {
    fun willShowFullscreenContent(webView: WebView, completion: OnCompletion)
    fun didShowFullscreenContent(webView: WebView, completion: OnCompletion)
    fun willHideFullscreenContent(webView: WebView, completion: OnCompletion)
    fun didHideFullscreenContent(webView: WebView, completion: OnCompletion)
    fun onErrorOccurred(webView: WebView, error: KlarnaMobileSDKError)
}
