/*
 * Collects the parts of one analytics log event and flattens them into a map of maps, each keyed
 * by the part's own payloadName. The secondary constructor builds the five required parts from
 * their factories, using the event name, the log level and an optional payment client. It leaves
 * every optional part null. Callers can then assign the mutable parts before calling toMap, which
 * reads each part's current value at call time.
 */
package analytics.payload

import analytics.LogLevel
import client.PaymentClient
import payload.BridgeMessage
import payload.DeviceInfoPayload
import payload.ErrorPayload
import payload.EventMetadata
import payload.MerchantInfo
import payload.MessageBridgeInfo
import payload.MessagePayload
import payload.MessageQueueControllerPayload
import payload.PaymentErrorPayload
import payload.PaymentViewPayload
import payload.SdkConfigPayload
import payload.SdkInfoPayload
import payload.WebViewMessagePayload
import payload.WebViewPayload
import payload.WebViewWrapper

/**
 * Holds the parts as plain references, so equality and copy come from the data class. metadata is
 * public but read-only; sdk and the five nullable var parts can be swapped after construction.
 */
internal data class AnalyticsEventPayloads(
    val metadata: EventMetadata,
    private val device: DeviceInfoPayload,
    private val merchant: MerchantInfo,

    var sdk: SdkInfoPayload,
    private val sdkConfig: SdkConfigPayload,
    private val messageBridge: MessageBridgeInfo? = null,

    var webView: WebViewPayload? = null,
    private val webViewWrapper: WebViewWrapper? = null,
    private val message: MessagePayload? = null,

    var webViewMessage: WebViewMessagePayload? = null,
    private val bridgeMessage: BridgeMessage? = null,
    var paymentView: PaymentViewPayload? = null,
    private val messageQueueControllerPayload: MessageQueueControllerPayload? = null,

    var errorPayload: ErrorPayload? = null,
    var paymentsErrorPayload: PaymentErrorPayload? = null,
) {

    /**
     * Accepts a null paymentClient. The integration lookup uses safe calls, so a null client or
     * options controller gives the SDK info a null integration instead of failing. The same
     * possibly-null client is passed on to the metadata and config factories.
     */
    constructor(
        paymentClient: PaymentClient?,
        name: String,
        level: LogLevel,
    ): this(
        metadata = EventMetadata.factory.create(
            logTag = name,
            logLevel = level,
            paymentClient = paymentClient,
        ),
        device = DeviceInfoPayload.factory.create(),
        merchant = MerchantInfo.factory.create(),
        sdk = SdkInfoPayload.factory.create(
            integration = paymentClient?.optionsController?.integration
        ),
        sdkConfig = SdkConfigPayload.factory.create(
            paymentClient = paymentClient,
        ),
        messageBridge = null,
        webView = null,
        webViewWrapper = null,
        message = null,
        webViewMessage = null,
        bridgeMessage = null,
        paymentView = null,
        messageQueueControllerPayload = null,
        errorPayload = null,
        paymentsErrorPayload = null
    )

    /**
     * Returns a new map on each call, so later changes to the var parts do not alter a map that
     * was already returned.
     */
    fun toMap(): Map<String, Map<*, *>> {
        // mutableMapOf keeps insertion order, so the five required parts come first and then any
        // optional ones in the order written below.
        val map = mutableMapOf<String, Map<*, *>>()
        // Keys come from each payload's payloadName. If two parts share a name, the later
        // assignment replaces the earlier entry.
        map[metadata.payloadName] = metadata.toMap()
        map[device.payloadName] = device.toMap()
        map[merchant.payloadName] = merchant.toMap()
        map[sdk.payloadName] = sdk.toMap()
        map[sdkConfig.payloadName] = sdkConfig.toMap()
        // Null optional parts add no key at all, rather than a key with a null value. For example,
        // with only webView set, the result has six entries.
        webView?.let { map[it.payloadName] = it.toMap() }
        webViewMessage?.let { map[it.payloadName] = it.toMap() }
        paymentView?.let { map[it.payloadName] = it.toMap() }
        errorPayload?.let { map[it.payloadName] = it.toMap() }
        paymentsErrorPayload?.let { map[it.payloadName] = it.toMap() }
        return map
    }
}
