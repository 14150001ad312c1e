/*
 * Pairs the Adyen PaymentMethod with the domain PaymentMethod, written with its full package name
 * because both types are named PaymentMethod.
 */
package com.jd.vallario.ui.checkout.details

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod

data class WeChatAvailability(
    val adyenPaymentMethod: PaymentMethod,
    val paymentMethod: com.vallario.domain.entities.payment.PaymentMethod,
)
