/*
 * Holds the gift card balance screen state in data-binding observable fields and runs the balance
 * lookup in viewModelScope. The cardNumber field feeds two paths. onBalanceButtonClicked publishes
 * it through card, and getGiftCard sends it with the PIN to the use case. A successful lookup
 * fills the balance and a reformatted expiry date. A failed one posts its throwable to errorState.
 */
package com.jd.vallario.ui.giftcards.fragments

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.usecase.giftcard.GetGiftCardUseCase
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import logging.log

class GiftCardBalanceViewModel(private val getGiftCardUseCase: GetGiftCardUseCase) : ViewModel() {

    val isLoading = ObservableField(false)
    val cardNumber = ObservableField("")
    val isCardNumberValid = ObservableField(false)
    val isBalanceLoaded = ObservableField(false)
    val cardBalance = ObservableField("")
    val cardExpiryDate = ObservableField("")
    val isDateAvailable = ObservableField(false)

    private val _card = MutableLiveData<String>()
    val card: LiveData<String> get() = _card

    private val _errorState = MutableLiveData<Throwable>()
    val errorState: LiveData<Throwable> get() = _errorState

    /**
     * Reads input in the yyyy-MM-dd'T'HH:mm:ss pattern and rewrites it as a month abbreviation and
     * year, in the device locale. It returns null for null input, or when parsing fails after the
     * exception is logged.
     */
    private fun formatDate(dateInString: String?): String? {
        dateInString?.let {
            val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val targetFormat = SimpleDateFormat("MMM/yyyy", Locale.getDefault())

            try {
                val date = sourceFormat.parse(dateInString)
                date?.let { return targetFormat.format(date) }
            }catch (ex: ParseException){
                ex.log(true)
            }
        }
        return null
    }

    fun getGiftCard(pin: String, expiryDateString: String) {
        // When cardNumber holds null, no coroutine starts and isLoading is left untouched. An
        // empty string is still sent to the use case.
        cardNumber.get()?.let {
            viewModelScope.launch {
                isLoading.set(true)
                when (val result = getGiftCardUseCase.invoke(it, pin)) {
                    is Result.Success -> {
                        cardBalance.set(result.data.currentBalance?.getFormattedAmountString(false))
                        val formattedDate = formatDate(result.data.expiryDate)
                        formattedDate?.let {
                            // expiryDateString is a format pattern whose first %s receives the
                            // formatted date.
                            cardExpiryDate.set(String.format(expiryDateString, formattedDate))
                            isDateAvailable.set(true)
                        } ?: isDateAvailable.set(false)
                        isBalanceLoaded.set(true)
                    }
                    is Result.Error -> {
                        _errorState.value = result.throwable
                        isBalanceLoaded.set(false)
                    }
                }
                // Runs after either result branch.
                isLoading.set(false)
            }
        }
    }

    /**
     * Only updates card and returns null when cardNumber is null. The lookup itself is started
     * separately through getGiftCard.
     */
    fun onBalanceButtonClicked() = cardNumber.get()?.let {
        _card.value = it
    }

    fun onTextChanged(text: CharSequence) {
        // Only the length is checked: nine characters give false, ten or more give true.
        isCardNumberValid.set(text.length >= 10)
    }

    companion object

}
