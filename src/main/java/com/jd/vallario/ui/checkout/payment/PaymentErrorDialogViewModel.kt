/*
 * View model for the payment error dialog; its only state is a private LiveData that can hold
 * values of any type.
 */
package com.jd.vallario.ui.checkout.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PaymentErrorDialogViewModel : ViewModel() {

    private val _goToBasketFragment = MutableLiveData<Any>()

}
