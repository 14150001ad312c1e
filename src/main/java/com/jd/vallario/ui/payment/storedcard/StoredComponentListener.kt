/*
 * Callbacks the stored card list uses to report a chosen stored card or a request to add new
 * credentials.
 */
package com.jd.vallario.ui.payment.storedcard

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod

interface StoredComponentListener {
    fun onSavedComponentSelected(
        methodType: String,
        paymentId: String?,
        paymentMethod: StoredPaymentMethod,
        paymentName: String
    )

    /**
     * Gets a general PaymentMethod, not a StoredPaymentMethod.
     */
    fun addNewCredentials(methodType: String,
                          paymentId: String?,
                          paymentMethod: PaymentMethod,
                          paymentName: String)
}
