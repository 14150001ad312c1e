/*
 * Drives a stored-card screen through four LiveData streams: a loading flag, a no-cards flag, the
 * card list and a message resource id. getStoredCards fetches the cards and posts either the list
 * or the no-cards flag. deleteStoredCard removes one card and, on success, calls getStoredCards to
 * refresh it. Each result branch clears the loading flag, and values go out through postValue, so
 * they reach observers on the main thread.
 */
package com.jd.vallario.ui.account.storedCards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppTracker
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.StoredCard
import com.vallario.domain.exception.BaseException
import com.vallario.domain.usecase.customer.DeleteSavedCardUseCase
import com.vallario.domain.usecase.customer.GetSavedCardUseCase
import errors.ErrorMapper
import kotlinx.coroutines.launch

class StoredCardsViewModel constructor(
    private val getSavedCardUseCase: GetSavedCardUseCase,
    private val deleteSavedCardUseCase: DeleteSavedCardUseCase,
    private val appTracker: AppTracker
) : ViewModel() {

    private val _showLoadingIndicator = MutableLiveData<Boolean>()
    val showLoadingIndicator: LiveData<Boolean> = _showLoadingIndicator

    private val _showNoCardsText = MutableLiveData<Boolean>()
    val showNoCardsText: LiveData<Boolean> = _showNoCardsText

    private val _showStoredCards = MutableLiveData<List<StoredCard>?>()
    val showStoredCards: LiveData<List<StoredCard>?> = _showStoredCards

    private val _showMessage = MutableLiveData<Int?>()
    val showMessage: LiveData<Int?> = _showMessage

    fun deleteStoredCard(storedCardId: String) {
        _showLoadingIndicator.postValue(true)

        viewModelScope.launch {
            val result = deleteSavedCardUseCase(storedCardId)

            when (result) {
                is Result.Error -> {
                    _showLoadingIndicator.postValue(false)
                    // ErrorMapper turns the throwable, taken as a BaseException, into a message
                    // id, which is posted to showMessage; the list is left as it was.
                    _showMessage.postValue(ErrorMapper.getMessageId(result.throwable as BaseException))
                }

                is Result.Success -> {
                    _showLoadingIndicator.postValue(false)
                    // Reloading the list sets the loading flag to true again right after it was
                    // cleared, so a delete shows the indicator twice.
                    getStoredCards()
                }
            }
        }
    }

    fun getStoredCards() {
        _showLoadingIndicator.postValue(true)

        viewModelScope.launch {
            val result = getSavedCardUseCase()

            when (result) {
                is Result.Error -> {
                    _showLoadingIndicator.postValue(false)
                    // A failed fetch shows the no-cards text, not an error message.
                    _showNoCardsText.postValue(true)
                }

                is Result.Success -> {
                    _showLoadingIndicator.postValue(false)
                    // A null cards list and an empty one both post the no-cards flag; only a
                    // non-empty list reaches showStoredCards.
                    result.data.cards?.let { storedCards ->
                        if (storedCards.isNotEmpty()) {
                            _showStoredCards.postValue(storedCards)
                        } else {
                            _showNoCardsText.postValue(true)
                        }
                    } ?: run {
                        _showNoCardsText.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Analytics
     */
    fun setScreenViewedTracker(screenName: String, fragmentName: String) {
        // Passes both names unchanged to AppTracker.trackScreenView.
        appTracker.trackScreenView(screenName, fragmentName)
    }
}
