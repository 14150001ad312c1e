/*
 * Describes a payments SDK error that carries the base error's name, message and fatality flag,
 * plus an optional action and an optional list of invalid field names.
 */
package com.selviren.mobile.sdk.api.payments

import com.selviren.mobile.sdk.KlarnaMobileSDKError

data class KlarnaPaymentsSDKError(
    override val name: String, override val message: String, override val isFatal: Boolean,
    private val action: String?,
    private val invalidFields: List<String?>?
) : KlarnaMobileSDKError(name, message, isFatal) {
    fun getInvalidFields(): List<String?>? {
        return invalidFields
    }

    override fun toString(): String {
        // The private action is exposed only through this string form.
        return "KlarnaPaymentsSDKError(name=$name, message=$message, isFatal=$isFatal, action=$action, invalidFields=$invalidFields)"
    }

    companion object
}
