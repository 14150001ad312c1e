/*
 * Turns one stored payment method into three display strings for a card row. They are set once in
 * init. For example, expiry "03" and "2027" becomes "03/2027", and brand "visa" with last four
 * "1234" becomes "visa (1234)".
 */
package com.jd.vallario.ui.payment.storedcard

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod

class StoredCardItemViewModel(
    storedPaymentMethod: StoredPaymentMethod,
) : ViewModel() {
    val holderName = ObservableField("")
    val cardExpiryDate = ObservableField("")
    val cardNumber = ObservableField("")

    init {
        holderName.set(storedPaymentMethod.holderName)
        cardExpiryDate.set(storedPaymentMethod.expiryMonth + "/" + storedPaymentMethod.expiryYear)
        cardNumber.set(storedPaymentMethod.brand + " (" + storedPaymentMethod.lastFour + ")")
    }
}
