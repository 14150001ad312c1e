package payload

import com.selviren.mobile.sdk.core.natives.NativeFeatureSet
import common.BundleArgs
import options.OptionsConfig
import util.SdkInfoProvider
import util.VariantProvider
import util.toJsonArray

/**
 * Payload with details about this SDK version.
 *
 * @property packageName the SDK package name.
 * @property version the SDK version.
 * @property variant the SDK variant.
 * @property buildNumber the SDK build number.
 * @property integration the SDK integration.
 * @property deprecated indication if SDK is deprecated.
 * @property featureSet the features that are used by the SDK.
 */
internal data class SdkInfoPayload(
    val packageName: String?,
    val version: String?,
    val variant: String?,
    val buildNumber: String?,
    var integration: String?,
    val deprecated: Boolean?,
    val featureSet: List<Any>?
) : Payload {
    override val payloadName: String = "sdk"
    override fun toMap(): Map<String, String?> {
        return mapOf(
            BundleArgs.pair("packageName", packageName),
            BundleArgs.pair("version", version),
            BundleArgs.pair("variant", variant),
            BundleArgs.pair("buildNumber", buildNumber),
            BundleArgs.pair("integration", integration),
            BundleArgs.pair("deprecated", deprecated?.toString()),
            BundleArgs.pair("featureset", featureSet?.let { toJsonArray(it)?.toString() })
        )
    }

    companion object SdkInfoPayloadFactory {
        /**
         * Method to construct a [SdkInfoPayload].
         *
         * @param options the values set in the [OptionsConfig].
         * @return a [SdkInfoPayload] object.
         */
        fun create(options: OptionsConfig?): SdkInfoPayload {
            // Package, version, build number and features come from the SDK itself, while
            // integration and deprecated come from the options.
            val sdkInfoProvider = SdkInfoProvider

            val packageName = sdkInfoProvider.packageName()
            val version = sdkInfoProvider.version()
            val variant = VariantProvider.variant("full")
            // The build number is stored as text so that all map values are strings.
            val buildNumber = sdkInfoProvider.buildNumber().toString()
            // A null options object leaves both integration and deprecated null.
            val integration = options?.integration
            val deprecated = options?.deprecated
            // The feature set is read here and serialized to a JSON array string only in toMap().
            val featureSet = NativeFeatureSet.featureSet()
            return SdkInfoPayload(
                packageName,
                version,
                variant,
                buildNumber,
                integration,
                deprecated,
                featureSet
            )
        }
    }
}
