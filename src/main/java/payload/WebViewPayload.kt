package payload

import android.webkit.WebView
import common.BundleArgs

/**
 * Payload with webView instance details.
 *
 * @property webViewUrl URL which is loaded in web view.
 * @property webViewInstanceId WebView instance ID.
 */
internal data class WebViewPayload(
    val webViewUrl: String?,
    val webViewInstanceId: String?
) : Payload {

    override val payloadName: String = "webView"
    override fun toMap(): Map<String, String?> {
        return mapOf(
            BundleArgs.pair("webViewUrl", webViewUrl),
            BundleArgs.pair("webViewInstanceId", webViewInstanceId)
        )
    }

    companion object WebViewPayloadFactory {
        /**
         * Method to convert [WebView] into [WebViewPayload].
         *
         * @param webView an instance of [WebView] to be converted.
         * @return a new [WebViewPayload] instance based on the provided [WebView].
         */
        fun create(webView: WebView?): WebViewPayload {
            val url: String? = webView?.url?.replace("file://", "")
            // The instance id is the hash code as decimal text. Two payloads from the same WebView
            // object share it.
            val instanceId = webView?.hashCode()?.toString()
            return WebViewPayload(webViewUrl = url, webViewInstanceId = instanceId)
        }
    }
}
