/*
 * Deletes a stored card through the use case and reports the outcome to the view via LiveData and
 * data-binding flags. deleteCard turns the progress flag on, runs the use case in viewModelScope,
 * and on success publishes the deleted id and hides the continue button once the returned card
 * list is empty. Any other result posts an error flag instead, and both branches clear the
 * progress flag.
 */
package com.jd.vallario.ui.payment.storedcard

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.usecase.customer.DeleteSavedCardUseCase
import kotlinx.coroutines.launch

class DefaultStoredCardViewModel(
    private val deleteSavedCardUseCase: DeleteSavedCardUseCase,
) : ViewModel() {

    private val _updateStoredCard = MutableLiveData<String>()
    val updateStoredCard = _updateStoredCard

    private val _deleteCardError = MutableLiveData<Boolean>()
    val deleteCardError: LiveData<Boolean> = _deleteCardError

    /**
     * Progress is shown before the coroutine starts, so the view reacts even while the use case is
     * still running.
     */
    fun deleteCard(storedCardId: String) {
        showProgressView.set(true)
        viewModelScope.launch {
            when (val result = deleteSavedCardUseCase.invoke(storedCardId)) {
                is Result.Success<PaymentCards> -> {
                    _updateStoredCard.value = storedCardId
                    // A null card list makes this false, so the continue button stays visible.
                    // Nothing here ever sets it back to true.
                    if (result.data.cards?.isEmpty() == true) {
                        this@DefaultStoredCardViewModel.showContinueButton.set(false)
                    }
                    showProgressView.set(false)
                }

                else -> {
                    _deleteCardError.value = true
                    showProgressView.set(false)
                }
            }
        }
    }

    val showProgressView = ObservableField(false)
    val showContinueButton = ObservableField(true)
}
