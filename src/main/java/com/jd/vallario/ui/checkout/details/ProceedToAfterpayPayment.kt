/*
 * Holds a token, script URL, country code and payment method number.
 */
package com.jd.vallario.ui.checkout.details

data class ProceedToAfterpayPayment(val token: String, val afterPayScriptURL: String, val countryCode: String, val paymentMethod: Int)
