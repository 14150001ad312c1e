/*
 * Gathers payment-method identifiers as compile-time string constants, so each method is spelled
 * the same way wherever it is used. Kotlin inlines these values where they are used, so the code
 * that reads a value must be rebuilt after that value changes.
 */
package com.vallario.domain.entities.payment

object PaymentType {
    const val CARD = "CARD"
    const val ENTERCASH = "ENTERCASH"
    const val PAYPAL = "PAYPAL"
    /**
     * This value contains a space, unlike the underscore forms used by others such as
     * PAYPAL_EXPRESS.
     */
    const val ANDROID_PAY = "ANDROID PAY"
    const val BRAINTREE = "BRAINTREE"
    const val KLARNA = "KLARNA CREDIT"
    const val OFFLINE = "OFFLINE"
    const val RMS = "FPX"
    const val RELY = "RELY"
    const val MASTERPASS = "MASTERPASS"
    const val LAYBUY = "LAYBUY"
    const val VISA = "VISA_CHECKOUT"
    const val PAYPAL_EXPRESS = "PAYPAL_EXPRESS"
    const val CLEARPAY_EXPRESS = "CLEARPAY_EXPRESS"
    const val PAYPAL_MOBILE = "PAYPAL_MOBILE"
    const val IDEAL = "IDEAL"
    const val SOFORT = "SOFORT"
    const val GIROPAY = "GIROPAY"
    const val RAZERPAY : String="RAZERPAY"
    const val ALIPAY: String="ALIPAY"
    const val GRABPAY : String="GRABPAY"
    const val WECHAT : String = "WECHAT"
    const val GOOGLE_PAY = "GOOGLE PAY"
    const val AFTERPAY ="AFTERPAY"
    const val  HOOLAH = "HOOLAH_BNPL"
    const val JDX_PAY = "JDX PAY"
    const val BOOST = "BOOST"
    const val CLEARPAY = "CLEARPAY"
    const val TOUCH_N_GO = "TOUCHN_GO_EWALLET"
    const val UNIONPAY = "UNIONPAY"
    const val TRUSTLY = "TRUSTLY"
}
