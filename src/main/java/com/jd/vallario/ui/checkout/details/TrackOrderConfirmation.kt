/*
 * Pairs a required client id with a payment method name string.
 */
package com.jd.vallario.ui.checkout.details

data class TrackOrderConfirmation(
    val clientId: String,
    val paymentMethodName: String,
)
