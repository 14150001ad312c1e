/*
 * Lists hosted payment methods as enum constants; each constant's name is the string that valueOf
 * and name() use.
 */
package com.vallario.domain.entities.payment

enum class HostedPaymentType {
    CARD,
    PAYPAL,
    IDEAL,
    SOFORT,
    GIROPAY,
    MASTERPASS,
    VISA_CHECKOUT,
    WECHAT,
    UNIONPAY,
    ALIPAY,
    ENTERCASH,
    TOUCHN_GO_EWALLET,
    BOOST,
    GRABPAY,
    RAZERPAY,
    FPX,
    HOOLAH_BNPL,
    RELY,
    LAYBUY,
    CLEARPAY_EXPRESS,
    TRUSTLY
}
