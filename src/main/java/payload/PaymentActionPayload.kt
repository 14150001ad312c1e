/*
 * Holds the details of one payment action and turns them into a map of string values. The
 * companion factory builds an instance, and `toMap` hands each field to `BundleArgs.pair` under a
 * key that matches the property name. Every field is nullable, so callers can fill in only the
 * details they know.
 */
package payload

import common.BundleArgs
import payments.PaymentAction

/**
 * Class to carry information about event's payment action .
 */
internal data class PaymentActionPayload(
    val action: PaymentAction?,
    val sessionId: String?,
    val merchantName: String?,
    val purchaseCountry: String?,
    val sessionData: String?,
    val autoFinalize: Boolean?,
    val authToken: String?,
    val showForm: Boolean?,
    val approved: Boolean?,
    val finalizeRequired: Boolean?
) : Payload {
    override val payloadName: String = "payments"
    /**
     * Values are turned into text before pairing. `action` becomes its enum name, and each Boolean
     * becomes "true" or "false". A null field goes through as null because of `?.`. For example,
     * `autoFinalize = false` yields the value "false".
     */
    override fun toMap(): Map<String, String?> {
        return mapOf(
            BundleArgs.pair("action", action?.name),
            BundleArgs.pair("sessionId", sessionId),
            BundleArgs.pair("merchantName", merchantName),
            BundleArgs.pair("purchaseCountry", purchaseCountry),
            BundleArgs.pair("sessionData", sessionData),
            BundleArgs.pair("autoFinalize", autoFinalize?.toString()),
            BundleArgs.pair("authToken", authToken),
            BundleArgs.pair("showForm", showForm?.toString()),
            BundleArgs.pair("approved", approved?.toString()),
            BundleArgs.pair("finalizeRequired", finalizeRequired?.toString())
        )
    }

    /**
     * Every parameter except `action` defaults to null, so callers name only the fields they have.
     * For example, `create(action, sessionId = "s1")` leaves the other eight fields null.
     */
    companion object PaymentActionPayloadFactory {
        /**
         * Method to construct a [PaymentActionPayload].
         *
         * @param action a [PaymentAction] to report.
         * @param sessionId identifier for the payment session.
         * @param purchaseCountry the purchase country code.
         * @return a [PaymentActionPayload] object.
         */
        fun create(
            action: PaymentAction?,
            sessionId: String? = null,
            merchantName: String? = null,
            purchaseCountry: String? = null,
            sessionData: String? = null,
            autoFinalize: Boolean? = null,
            authToken: String? = null,
            showForm: Boolean? = null,
            approved: Boolean? = null,
            finalizeRequired: Boolean? = null
        ): PaymentActionPayload {
            // Named arguments keep each value in its own slot. Several parameters share the same
            // type (`String?` or `Boolean?`), so a positional swap would still compile.
            return PaymentActionPayload(
                action = action,
                sessionId = sessionId,
                merchantName = merchantName,
                purchaseCountry = purchaseCountry,
                sessionData = sessionData,
                autoFinalize = autoFinalize,
                authToken = authToken,
                showForm = showForm,
                approved = approved,
                finalizeRequired = finalizeRequired
            )
        }
    }
}
