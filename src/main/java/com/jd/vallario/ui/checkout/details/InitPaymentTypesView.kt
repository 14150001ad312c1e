/*
 * Bundles payment methods with a gpayPosition index and gift-card flag.
 */
package com.jd.vallario.ui.checkout.details

import com.vallario.domain.entities.payment.PaymentMethod

data class InitPaymentTypesView(
    val paymentMethodsList: List<PaymentMethod>,
    val gpayPosition: Int,
    val giftCardPayment: Boolean
)
