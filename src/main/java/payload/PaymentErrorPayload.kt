package payload

import common.BundleArgs
import payments.PaymentAction
import util.toJsonArray

/**
 * Class to carry information about a payment error.
 */
internal data class PaymentErrorPayload(
    val action: PaymentAction?,
    val invalidFields: List<Any?>?,
    val isFatal: Boolean?,
    val isPublic: Boolean?
) : Payload {
    override val payloadName: String = "paymentsError"

    override fun toMap(): Map<String, String?> {
        // Keys stay present with null values when their fields are null.
        return mapOf(
            BundleArgs.pair("action", action?.name),
            BundleArgs.pair("invalidFields", invalidFields?.let { toJsonArray(it)?.toString() }),
            BundleArgs.pair("isFatal", isFatal?.toString()),
            BundleArgs.pair("isPublic", isPublic?.toString())
        )
    }

    companion object PaymentErrorPayloadFactory {
        /**
         * Method to construct a [PaymentErrorPayload].
         *
         * @param action a [PaymentAction] related to the error.
         * @param invalidFields the invalid fields.
         * @param isFatal whether the error is fatal.
         * @param isPublic whether the error is public.
         * @return a [PaymentErrorPayload] object.
         */
        fun create(
            action: PaymentAction?,
            invalidFields: List<Any?>?,
            isFatal: Boolean?,
            isPublic: Boolean?,
        ): PaymentErrorPayload {
            // All four arguments are required, though each may be null.
            return PaymentErrorPayload(
                action = action,
                invalidFields = invalidFields,
                isFatal = isFatal,
                isPublic = isPublic
            )
        }
    }
}
