package payload

import common.BundleArgs

/**
 * Payload with details about the parsed return URL.
 *
 * @property url a return URL.
 */
internal data class ReturnUrlPayload(val url: String?) : Payload {
    override val payloadName: String = "returnUrl"
    override fun toMap(): Map<String, String?> {
        // A single key. A null URL is kept as "url" mapped to null.
        return mapOf(
            BundleArgs.pair("url", url)
        )
    }

    companion object ReturnUrlPayloadFactory {
        /**
         * Method to construct a [ReturnUrlPayload].
         *
         * @param url an optional URL to add to the payload.
         * @return a [ReturnUrlPayload] object.
         */
        fun create(
            url: String?
        ): ReturnUrlPayload {
            // The URL is stored as given, with no parsing or normalisation here.
            return ReturnUrlPayload(url)
        }
    }
}
