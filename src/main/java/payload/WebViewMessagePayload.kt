package payload

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import common.BundleArgs

/**
 * Payload with web view parameters included to a web view message.
 *
 * @property action message action name.
 * @property sender message sender.
 * @property receiver message receiver.
 * @property params optional map with message parameters.
 * @property id message id.
 */
internal data class WebViewMessagePayload(
    val action: String?,
    val sender: String?,
    val receiver: String?,
    val params: Map<String, String?>?,
    val id: String?
) : Payload {
    override val payloadName: String = "webViewMessage"
    override fun toMap(): Map<String, String?> {
        val map = mutableMapOf(
            BundleArgs.pair("action", action),
            BundleArgs.pair("sender", sender),
            BundleArgs.pair("id", id),
            BundleArgs.pair("receiver", receiver)
        )
        // Non-empty params are flattened into one key each. The "param-" prefix keeps them from
        // colliding with the fixed keys such as "id". For example, {"a" to "1"} becomes "param-a"
        // to "1".
        if (params != null && params.isNotEmpty()) {
            params.forEach { (k, v) ->
                map["param-${k.toString()}"] = v
            }
        } else {
            // A null or empty params map is recorded as a single "params" key mapped to null, so
            // no "param-" keys appear.
            map["params"] = null
        }

        return map
    }

    companion object WebViewMessagePayloadFactory {
        /**
         * Method to construct a [WebViewMessagePayload].
         *
         * @param webViewMessage the [WebViewMessage] object containing relevant parameters.
         * @return a [WebViewMessagePayload] object.
         */
        fun create(webViewMessage: WebViewMessage?): WebViewMessagePayload {
            // A null message produces a payload whose fields are all null.
            return WebViewMessagePayload(
                action = webViewMessage?.action,
                sender = webViewMessage?.sender,
                receiver = webViewMessage?.receiver,
                params = webViewMessage?.params,
                id = webViewMessage?.messageId
            )
        }
    }
}
