/*
 * Carries an integer payment method and five nullable strings, so only paymentMethod is always
 * set.
 */
package com.jd.vallario.ui.checkout.details

data class ShowPaymentScreen(
    val paymentMethod: Int,
    val sessionID: String?,
    val clientId: String?,
    val clientToken: String?,
    val paymentMethodCategory: String?,
    val publicKey: String?,
)
