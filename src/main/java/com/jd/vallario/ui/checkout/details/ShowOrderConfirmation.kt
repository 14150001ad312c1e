/*
 * Bundles a required client id with an integer payment method code.
 */
package com.jd.vallario.ui.checkout.details

data class ShowOrderConfirmation(
    val clientId: String,
    val paymentMethod: Int,
)
