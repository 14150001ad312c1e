package gk

import com.selviren.mobile.sdk.KlarnaMobileSDKError

data class c_2(
    override val name: String, override val message: String, override val isFatal: Boolean,
    private val action: String?,
    private val invalidFields: List<String?>?
) : KlarnaMobileSDKError(name, message, isFatal) {
    /**
     * The only accessor for invalidFields, which is private.
     */
    fun a(): List<String?>? {
        return invalidFields
    }

    /**
     * The text is labelled KlarnaPaymentsSDKError rather than with this class name.
     */
    override fun toString(): String {
        return "KlarnaPaymentsSDKError(name=$name, message=$message, isFatal=$isFatal, action=$action, invalidFields=$invalidFields)"
    }

    companion object
}
