/*
 * Backs a newsletter sign-up screen. It prefills the name and email fields from the current
 * customer, sends an email to the subscription use case, and turns the result into a single
 * UiState value that the view observes. Both calls run in viewModelScope on the injected IO
 * dispatcher, and each one sets the shared showLoader field to true before it starts and back to
 * false when it ends. subscribeToNewsLetter takes the email as an argument and does not read the
 * email field, so initUI only fills in the form.
 */
package com.jd.vallario.ui.presentation.newsletter

import app.analytics.AppTracker
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.data.di.CoroutineDispatcherModule
import com.vallario.domain.common.Result
import com.vallario.domain.exception.customer.AlreadySubscribedToNewsLetter
import com.vallario.domain.exception.customer.FailedToSubscribeNewsLetter
import com.vallario.domain.exception.validation.EmptyEmailException
import com.vallario.domain.exception.validation.InvalidEmailException
import com.vallario.domain.usecase.customer.PeekOrGetCustomerUseCase
import com.vallario.domain.usecase.newsletter.NewsLetterSubscriptionUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class NewsLetterViewModel(
    private val newsLetterSubscriptionUseCase: NewsLetterSubscriptionUseCase,
    private val peekOrGetCustomerUseCase: PeekOrGetCustomerUseCase,
    @CoroutineDispatcherModule.IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val appTracker: AppTracker
) : ViewModel() {
    /**
     * Each public field is the same object as its private one, not a read-only copy, so the view
     * can also write to it.
     */
    private val _showLoader : ObservableField<Boolean> = ObservableField()
    val showLoader : ObservableField<Boolean> = _showLoader
    private val _firstName : ObservableField<String> = ObservableField()
    val firstName : ObservableField<String> = _firstName
    private val _lastName : ObservableField<String> = ObservableField()
    val lastName : ObservableField<String> = _lastName
    private val _email : ObservableField<String> = ObservableField()
    val email : ObservableField<String> = _email

    /**
     * The coroutines below run off the main thread, so they update this with postValue instead of
     * setValue, because setValue must be called on the main thread.
     */
    private val _uiState : MutableLiveData<UiState> = MutableLiveData()

    val uiState: LiveData<UiState>
        get() = _uiState

    enum class UiState {
        ERROR_EMAIL_EMPTY,
        ERROR_EMAIL_INVALID,
        ERROR_ALREADY_SUBSCRIBED,
        ERROR_FAILED_TO_SUBSCRIBE,
        SUCCESSFULLY_SUBSCRIBED
    }

    fun initUI() {
        viewModelScope.launch(dispatcher) {
            _showLoader.set(true)
            val customerResult = peekOrGetCustomerUseCase.invoke()
            // If the result is anything other than Success, the fields keep their old values,
            // which are null on the first load, and the loader is still cleared below.
            if (customerResult is Result.Success) {
                _firstName.set(customerResult.data.firstName)
                _lastName.set(customerResult.data.lastName)
                _email.set(customerResult.data.email)
            }
            _showLoader.set(false)
        }
    }

    fun subscribeToNewsLetter(email: String) {
        viewModelScope.launch(dispatcher) {
            _showLoader.set(true)
            val result = newsLetterSubscriptionUseCase.invoke(email)
            when(result) {
                is Result.Success ->_uiState.postValue(UiState.SUCCESSFULLY_SUBSCRIBED)
                is Result.Error -> {
                    // For example, an EmptyEmailException becomes ERROR_EMAIL_EMPTY. Any exception
                    // type not listed here becomes ERROR_FAILED_TO_SUBSCRIBE, the same state as
                    // FailedToSubscribeNewsLetter.
                    when(result.throwable) {
                        is AlreadySubscribedToNewsLetter -> _uiState.postValue(UiState.ERROR_ALREADY_SUBSCRIBED)
                        is FailedToSubscribeNewsLetter -> _uiState.postValue(UiState.ERROR_FAILED_TO_SUBSCRIBE)
                        is EmptyEmailException -> _uiState.postValue(UiState.ERROR_EMAIL_EMPTY)
                        is InvalidEmailException -> _uiState.postValue(UiState.ERROR_EMAIL_INVALID)
                        else ->  _uiState.postValue(UiState.ERROR_FAILED_TO_SUBSCRIBE)
                    }
                }
            }
            // postValue delivers the state later on the main thread, so the view may see the
            // loader hidden before the new state arrives.
            _showLoader.set(false)
        }
    }

    fun trackScreenViewed(screenName: String, screenTitle: String?) {
        appTracker.trackScreenView(screenName, screenTitle)
    }
}
