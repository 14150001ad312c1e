/*
 * Runs the in-store Klarna authorization for a session ID and token and reports the outcome to the
 * screen. authorizeUserWithKlarna turns on screenLoader, calls the use case inside viewModelScope,
 * records success or failure with AppTracker, then posts either a Unit event or the error to the
 * matching LiveData before turning the loader off.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.signup

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics.AppTracker

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.KlarnaAuthorizationPayload
import com.vallario.domain.exception.BaseException
import com.vallario.domain.usecase.customer.AuthorizeKlarnaInstoreUseCase

import kotlinx.coroutines.launch

class KlarnaInstoreSignUpViewModel(
    private val authorizeKlarnaInstoreUseCase: AuthorizeKlarnaInstoreUseCase,
    private var appTracker: AppTracker
) : ViewModel() {

    private val _onAuthorizationSuccessFullLiveData = MutableLiveData<Unit>()
    val onAuthorizationSuccessFullLiveData: LiveData<Unit>
        get() = _onAuthorizationSuccessFullLiveData

    private val _errorState = MutableLiveData<BaseException>()
    val errorState: LiveData<BaseException>
        get() = _errorState

    val screenLoader: ObservableField<Boolean> = ObservableField(false)

    fun authorizeUserWithKlarna(sessionID: String, authToken: String) {
        // The payload receives the token first and the session ID second, which is the reverse of
        // this method's parameter order.
        val klarnaAuthorizationPayload = KlarnaAuthorizationPayload(authToken, sessionID)
        screenLoader.set(true)

        viewModelScope.launch {
            when (val result = authorizeKlarnaInstoreUseCase(klarnaAuthorizationPayload)) {
                is Result.Success -> {
                    appTracker.trackKlarnaAuthorization(true)
                    // The value is Unit, so only the emission itself signals success.
                    _onAuthorizationSuccessFullLiveData.value = Unit
                }

                is Result.Error -> {
                    appTracker.trackKlarnaAuthorization(false)
                    _errorState.value = result.throwable as BaseException
                }
            }

            // This runs after either branch, so the loader clears whether the authorization
            // succeeded or failed.
            screenLoader.set(false)
        }
    }
}
