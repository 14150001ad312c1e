package com.jd.vallario.ui.customerconnected

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentConnectedWebViewBinding

@AndroidEntryPoint
class NikeConnectedWebViewFragment : Hilt_NikeConnectedWebViewFragment(){

    private lateinit var binding: FragmentConnectedWebViewBinding
    /**
     * Reading this before setCallBackListener has run throws UninitializedPropertyAccessException.
     */
    private lateinit var onWebViewResultSuccess: (String) -> Unit

    inner class NikeConnectedCustomerWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.loadingProgressView.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.loadingProgressView.visibility = View.VISIBLE
        }

        /**
         * This overload also fires for failed subresources, so the progress view is hidden even if
         * the main page keeps loading.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            binding.loadingProgressView.visibility = View.GONE
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val urlString = request?.url.toString()
            if (urlString.contains("jdapp://auth")) {
                val uri = Uri.parse(urlString)
                val authCode = uri.getQueryParameter("code")
                authCode?.let {
                    onWebViewResultSuccess(it)
                }
            } else {
                // load url
                view!!.loadUrl(urlString)
            }
            // Returning true stops the WebView's own navigation, so the auth redirect is never
            // loaded and other URLs load only through the explicit loadUrl above.
            return true
        }
    }

    companion object {
        fun newInstance() = NikeConnectedWebViewFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectedWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, no settings are applied and nothing is loaded.
        val url = requireArguments().getString("AUTHORIZATION_URL")
        url?.let {

            val webSettings = binding.webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true

            // Cookies are accepted so the login page can keep its session across redirects.
            CookieManager.getInstance().setAcceptCookie(true)

            with(binding.webView) {
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                // LOAD_NO_CACHE makes every request go to the network instead of the HTTP cache.
                settings.cacheMode = WebSettings.LOAD_NO_CACHE

                isFocusable = true
                isFocusableInTouchMode = true

                // Exposes this fragment to page scripts as window.Android; scripts can call only
                // its methods annotated with @JavascriptInterface.
                addJavascriptInterface(this@NikeConnectedWebViewFragment, "Android")

                webViewClient = NikeConnectedCustomerWebClient()
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                loadUrl(it)
            }
        }

    }

    /**
     * Stores the callback that receives the authorization code; it must be called before the page
     * redirects.
     */
    fun setCallBackListener(onWebViewResultSuccess: (String) -> Unit) {
        this.onWebViewResultSuccess = onWebViewResultSuccess
    }
}
