/*
 * Turns a raw payment methods response string into the Adyen model.
 */
package com.jd.vallario.ui.payment

import com.adyen.checkout.components.model.PaymentMethodsApiResponse

interface PaymentMethodsResponseSerializer {
    fun getPaymentMethod(rawResponse: String): PaymentMethodsApiResponse
}
