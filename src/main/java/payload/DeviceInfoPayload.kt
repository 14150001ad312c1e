package payload

import common.BundleArgs
import util.SdkInfoProvider

/**
 * Payload with host device information.
 *
 * @property system the host device's system. This value is always 'android'.
 * @property model the host device's model.
 * @property osVersion the host OS's version.
 */
internal data class DeviceInfoPayload(
    val system: String?,
    val model: String?,
    val osVersion: String?
) : Payload {
    override val payloadName: String = "device"
    override fun toMap(): Map<String, String?> {
        return mapOf(
            BundleArgs.pair("system", system),
            BundleArgs.pair("model", model),
            BundleArgs.pair("osVersion", osVersion)
        )
    }
    companion object DeviceInfoPayloadFactory {
        /**
         * Method to construct the [DeviceInfoPayload].
         *
         * @return [DeviceInfoPayload] instance.
         */
        fun create(): DeviceInfoPayload {
            val sdkInfoProvider = SdkInfoProvider
            val model = sdkInfoProvider.model()
            val osVersion = sdkInfoProvider.osVersion()

            // The system is always the literal "android". Model and OS version are whatever the
            // provider returns.
            return DeviceInfoPayload(
                "android", model, osVersion
            )
        }
    }
}
