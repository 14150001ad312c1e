package payload

import common.BundleArgs
import view.ViewInfo

/**
 * Class to carry information about the payment view.
 */
internal data class PaymentViewPayload(
    val category: String?,
    val isAvailable: Boolean?,
    val isLoaded: Boolean?,
    val deprecated: Boolean?
) : Payload {
    /**
     * Group name for payment view details, distinct from the "payments" group of action payloads.
     */
    override val payloadName: String = "paymentView"
    override fun toMap(): Map<String, String?> {
        return mapOf(
            BundleArgs.pair("category", category),
            BundleArgs.pair("isAvailable", isAvailable?.toString()),
            BundleArgs.pair("isLoaded", isLoaded?.toString()),
            BundleArgs.pair("deprecated", deprecated?.toString())
        )
    }

    companion object PaymentViewPayloadFactory {
        /**
         * Method to construct a [PaymentViewPayload].
         *
         * @param info a [ViewInfo] object containing data about the payment view.
         * @return a [PaymentViewPayload] object.
         */
        fun create(info: ViewInfo?): PaymentViewPayload {
            // The result does not vary: category, availability and load state are always null and
            // deprecated is always false.
            return PaymentViewPayload(
                category = null,
                isAvailable = null,
                isLoaded = null,
                deprecated = false
            )
        }
    }
}
