/*
 * A value object pairing a component name with a payment ID. equals and hashCode both use the two
 * fields, so instances match only when both strings are equal and can serve as keys in hash-based
 * maps and sets.
 */
package com.jd.vallario.ui.payment

class PaymentComponentModel(
    val componentName: String,
    val paymentId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentComponentModel) return false
        if (componentName != other.componentName) return false
        if (paymentId != other.paymentId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = componentName.hashCode()
        // This combines the two hashes with the usual multiplier of 31, which keeps hashCode
        // consistent with equals.
        result = 31 * result + paymentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentComponentModel(componentName=$componentName, paymentId=$paymentId)"
    }
}
