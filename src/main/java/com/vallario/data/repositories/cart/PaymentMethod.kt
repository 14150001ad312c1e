/*
 * Gives each payment option a fixed Int code, numbered 0 to 29 with no gaps or repeats, for code
 * that stores or compares payment methods as plain integers.
 */
package com.vallario.data.repositories.cart

object PaymentMethod {
    /**
     * These values are codes rather than positions: renumbering any entry changes what an already
     * stored or exchanged number means, so existing values must stay as they are.
     */
    const val PaymentMethodYesPay = 0
    const val PaymentMethodDataCash = 1
    const val PaymentMethodPaypal = 2
    const val PaymentMethodAndroidPay = 3
    const val PaymentMethodStoredCardPayment = 4
    const val PaymentMethodIdeal = 5
    const val PaymentMethodSofort = 6
    const val PaymentMethodGiropay = 7
    const val PaymentMethodKlarna = 8
    const val PaymentMethodMasterpass = 9
    const val PaymentMethodVisa = 10
    const val PaymentMethodGiftCard = 11
    const val PaymentMethodJDX = 12
    const val PaymentMethodPayPalExpress = 13
    const val PaymentMethodGooglePay = 14
    const val PaymentMethodAfterPay = 15
    const val PaymentMethodClearPay = 16
    const val PaymentMethodTrustly = 17
    const val PaymentMethodWeChat = 18
    const val PaymentMethodUnionPay = 19
    const val PaymentMethodAliPay = 20
    const val PaymentMethodTouchNGo = 21
    const val PaymentMethodBoost = 22
    const val PaymentMethodGrabPay = 23
    const val PaymentMethodRazerPay = 24
    const val PaymentMethodRMS = 25
    const val PaymentMethodHoolah = 26
    const val PaymentMethodRely = 27
    const val PaymentMethodLaybuy = 28
    /**
     * This is the highest code, 29.
     */
    const val PaymentMethodClearPayExpress = 29
}
