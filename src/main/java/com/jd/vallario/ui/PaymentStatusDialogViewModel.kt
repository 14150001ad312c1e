/*
 * Clears the cart and then the stored payment details for the payment status screen, in a
 * coroutine tied to this ViewModel.
 */
package com.jd.vallario.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.PaymentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentStatusDialogViewModel @Inject constructor(
    private val cartRepository: CartRepository,
    private val paymentRepository: PaymentRepository
) : ViewModel() {

    fun resetCartAndPaymentDetails() {
        // The two calls run in order, and launch returns at once without waiting for them.
        viewModelScope.launch {
            cartRepository.reset()
            paymentRepository.clearPaymentDetails()
        }
    }
}
