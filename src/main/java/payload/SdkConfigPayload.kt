package payload

import client.PaymentClient
import common.BundleArgs
import config.ConfigManagerProvider

/**
 * Payload with details about current SDK configuration
 *
 * @property version SDK configuration file version
 */
internal data class SdkConfigPayload(val version: String?): Payload {
    override val payloadName: String = "sdkConfig"
    override fun toMap(): Map<String, String?> {
        return mapOf(
            BundleArgs.pair("version", version)
        )
    }
    companion object SdkConfigPayloadFactory {
        /**
         * Method to construct Configuration payload.
         *
         * @param client the related [PaymentClient].
         * @return a [SdkConfigPayload] object with filled properties.
         */
        fun create(client: PaymentClient?): SdkConfigPayload {
            // Uses the client's own manager when present; otherwise the provider is asked,
            // including when the client is null.
            val configManager = client?.configManager ?: ConfigManagerProvider.configManagerFor(client)
            // Any missing link in the chain yields a null version rather than an error.
            val version = configManager.currentAsset?.data?.meta?.version
            return SdkConfigPayload(version = version)
        }
    }
}
