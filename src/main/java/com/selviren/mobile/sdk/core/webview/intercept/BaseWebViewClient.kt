package com.selviren.mobile.sdk.core.webview.intercept

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selviren.mobile.sdk.core.communication.CardScanEnabledData
import com.selviren.mobile.sdk.core.communication.CardScanResponse
import payment.PaymentClient
import events.EventFactory.createErrorEvent
import payment.sendEvent as report
import logging.SdkLogger
import delegates.ComponentDelegate
import utils.GsonHolder
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * A base [WebViewClient] implementation that handles the universal features for all web view clients
 *
 */
@Suppress("DEPRECATION")
internal abstract class BaseWebViewClient(parentComponent: PaymentClient?) : WebViewClient(),
    PaymentClient {

    override var parentComponent: PaymentClient? by ComponentDelegate(parentComponent)

    /**
     * List of trusted domains, meaning that if the referer origin equals any of these domains or is
     * a subdomain of any of them, we consider that origin as trusted
     */
    private val trustedDomains = arrayOf("paysdk.example", "paysdk-net.example", "paysdkcdn.example")

    /**
     * Handles processing the request if it is a relevant pgw url, and return the response for the request
     *
     * @param url the url of the request
     * @param request the request object, or null if not available
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleRequest(url: String?, request: WebResourceRequest?): WebResourceResponse? {
        try {
            // A null url makes Uri.parse throw. That is caught and reported below, and the request
            // is then not intercepted.
            val uri: Uri = Uri.parse(url)

            // Only bridge URLs are answered here. Any other URL falls through to the default
            // WebView loading.
            if (url?.contains("pgw-in-app-sdk-bridge") == true) {
                // Checks if the request is done by trusted domains only
                if (isTrustedOrigin(request, uri)) {
                    // Path segments are matched whole, and scanning is checked first if both names
                    // appear. The "id" query parameter may be null and is echoed back in the
                    // response.
                    return when {
                        uri.pathSegments.contains("scanCardNoAndExpiration") -> {
                            scanCardNoAndExpiration(id = uri.getQueryParameter("id"))
                        }

                        uri.pathSegments.contains("cardScanningEnabled") -> {
                            cardScanningEnabled(id = uri.getQueryParameter("id"))
                        }

                        else -> null
                    }
                }
            }
        } catch (throwable: Throwable) {
            val errorMessage = "Failed to parse url for pgw, exception: ${throwable.message}"
            SdkLogger.e(this, errorMessage)
            report(createErrorEvent(this, "failedToProcessCardScanning", errorMessage))
        }

        // null means "not intercepted", so callers fall back to the super implementation.
        return null
    }

    /**
     * Overrides the onRenderProcessGone method to override the default behaviour.
     *
     * @param view the WebView that hosts the page. Note that this WebView is representing the sub-component in SDK.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // The RenderProcessGoneDetail accessors are only called on API 26 (O) and above.
        val errorMsg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            "WebViewClient received render process gone: didCrash: ${detail?.didCrash()}, rendererPriorityAtExit: ${detail?.rendererPriorityAtExit()}"
        } else {
            "WebViewClient received render process gone"
        }
        SdkLogger.i(this, errorMsg)

        report(
            createErrorEvent(
                origin = this,
                property = "webViewRenderProcessFailed",
                message = errorMsg
            ).withView(view)
        )
        // Returning true tells the WebView the renderer loss was handled, so the app process is
        // not killed with it.
        return true
    }

    /**
     * @suppress
     *
     * Override the shouldInterceptRequest method to handle pgw requests
     *
     * @param view the WebView requesting the resource
     * @param url the url to be loaded.
     *
     * @return a WebResourceResponse to be used as the response for the request if its a pgw request, or the
     * default response otherwise.
     *
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        // This overload has no request object, so isTrustedOrigin always returns false and bridge
        // URLs are never answered through it.
        return handleRequest(url, null) ?: super.shouldInterceptRequest(view, url)
    }

    /**
     * @suppress
     *
     * Override the shouldInterceptRequest method to handle pgw requests
     *
     * @param view the WebView requesting the resource
     * @param request the request object containing the request information
     *
     * @return a WebResourceResponse to be used as the response for the request if its a pgw request, or the
     * default response otherwise.
     *
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val url: String? = request?.url?.toString()
        return handleRequest(url, request) ?: super.shouldInterceptRequest(view, request)
    }

    /**
     * Checks whether the request is done on an HTTPS page, from a trusted domain only
     *
     * @param request the web request that is executed in the loaded web page
     * @param uri the web request uri that is opened in the loaded web page
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun isTrustedOrigin(request: WebResourceRequest?, uri: Uri): Boolean {
        // Without a request there are no headers, so the Referer cannot be checked and the origin
        // is rejected.
        if (request == null) {
            return false
        }

        return try {
            val domainList = mutableListOf<String>()

            val refererUri: Uri? = try {
                // A missing Referer makes Uri.parse(null) throw, which becomes null here and leads
                // to rejection.
                Uri.parse(request.requestHeaders["Referer"])
            } catch (_: Throwable) {
                null
            }

            if (refererUri != null) {
                val refererHost = refererUri.host

                // The Referer must use https and have a host, otherwise the request is rejected.
                if (refererHost != null && isHttps(refererUri)) {
                    domainList.add(refererHost)

                    // The "origin" query parameter is optional. If it is absent, only the Referer
                    // is checked. If it is present, it must also be https with a host.
                    val originUri: Uri? = try {
                        Uri.parse(uri.getQueryParameter("origin"))
                    } catch (_: Throwable) {
                        null
                    }

                    if (originUri != null) {
                        val host = originUri.host
                        if (host == null || !isHttps(originUri)) {
                            return false
                        }
                        domainList.add(host)
                    }
                } else {
                    return false
                }
            } else {
                return false
            }

            (if (domainList.size == 0) {
                false
            } else {
                domainList.isNotEmpty() && domainList.none { domain ->
                    trustedDomains.none { trustedDomain ->
                        matchesDomain(domain, trustedDomain)
                    }
                }
            })
        } catch (e: Throwable) {
            val errorMsg = "Failed to parse the origin url in pgw request, exception: ${e.message}"
            SdkLogger.e(this, errorMsg)
            report(createErrorEvent(this, "failedToParseOriginCardScanning", errorMsg))
            false
        }
    }

    private fun isHttps(uri: Uri?): Boolean {
        // Only the exact lowercase scheme "https" passes.
        return uri?.scheme == "https"
    }

    /**
     * Matches the domain itself or any subdomain, ignoring case and trailing dots.
     * "Pay.PaySDK.example." matches "paysdk.example", but "notpaysdk.example" does not, because a
     * dot must precede the suffix.
     */
    private fun matchesDomain(host: String, domain: String): Boolean {
        val normalizedHost = host.lowercase().trimEnd('.')
        val normalizedDomain = domain.lowercase()
        return normalizedHost == normalizedDomain || normalizedHost.endsWith(".$normalizedDomain")
    }

    /**
     * Creates a response to be sent back to the WebView on pgw card scanning enabled request
     *
     * @param id the request id to be sent back in the callback method
     * @param isCardScanning a flag for whether card scanning is enabled or not
     *
     * @return a new WebResourceResponse object with its body as the json string
     * of the CardScanEnabledData model, or a null in case of failure
     */
    protected fun cardScanEnabledResponse(id: String?, isCardScanning: Boolean): WebResourceResponse? {
        return try {
            val cardScanEnabledData = CardScanEnabledData(id = id, result = isCardScanning)
            val jsonString: String = GsonHolder.toJson(cardScanEnabledData)
            // toByteArray() encodes as UTF-8, which matches the encoding declared in the response.
            val inputStream: InputStream = ByteArrayInputStream(jsonString.toByteArray())
            WebResourceResponse("application/json", "utf-8", inputStream)
        } catch (throwable: Throwable) {
            val errorMessage = "Failed to create card scan enabled response, exception: ${throwable.message}"
            SdkLogger.e(this, errorMessage)
            report(createErrorEvent(this, "failedToCheckIfCardScanningIsSupported", errorMessage))

            null
        }
    }

    /**
     * Creates a response to be sent back to the WebView on pgw card scanning request
     *
     * @param id the request id to be sent back in the callback method
     * @param scanResponse kotlin object represents the result of card scanning process
     *
     * @return a new WebResourceResponse object with its body as the json string
     * of the CardScanResponse model, or a null in case of failure
     */
    protected fun cardScanResponse(id: String?, scanResponse: CardScanResponse?): WebResourceResponse? {
        // The id of this request is written into the stored result object before it is serialized.
        scanResponse?.setId(id)
        return try {
            // A missing result still produces a response with all card fields null, so the page
            // always gets an answer carrying its id.
            val cardScanResponse = scanResponse ?: CardScanResponse(id = id, cardNumber = null, expiryMonth = null,
                expiryYear = null, cvv = null)
            val jsonString: String = GsonHolder.toJson(cardScanResponse)
            val inputStream: InputStream = ByteArrayInputStream(jsonString.toByteArray())
            WebResourceResponse("application/json", "utf-8", inputStream)
        } catch (throwable: Throwable) {
            val errorMessage = "Failed to create card scanning response, exception: ${throwable.message}"
            SdkLogger.e(this, errorMessage)
            report(createErrorEvent(this, "failedToProcessCardScanning", errorMessage))

            null
        }
    }

    /**
     * Implement this method to handle the pgw card scanning process enabled request, by using the
     * [cardScanEnabledResponse] method with the provided [id] and the [isCardScanning] flag.
     *
     * @params id the id to use to build the card scan enabled response
     *
     */
    abstract fun cardScanningEnabled(id: String?): WebResourceResponse?

    /**
     * Implement this method to handle the pgw card scanning process request, by using the
     * [cardScanResponse] method with the provided [id] and the [scanResponse]. To build the card scanning
     * response.
     *
     * @params id the id to use to build the card scan response
     *
     */
    abstract fun scanCardNoAndExpiration(id: String?): WebResourceResponse?
}
