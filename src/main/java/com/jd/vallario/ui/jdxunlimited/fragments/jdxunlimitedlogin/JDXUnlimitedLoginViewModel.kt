/*
 * Performs a customer login and publishes the outcome to the UI as LiveData. loginCustomer raises
 * screenLoader, runs the login use case in viewModelScope and then takes one of two branches. On
 * success it emits the Customer, starts an analytics session with a profile, passes the email to
 * the Airship bridge and logs a successful attempt. On failure it maps the error to a message id
 * for ShowMessage and logs a failed attempt with the exception's class name. screenLoader is
 * lowered after either branch.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin

import airship.WebViewBridgeListener
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AccountScreen
import app.analytics.AppTracker
import com.jd.vallario.ui.SingleLiveEvent
import com.jd.vallario.ui.account.createaccount.ShowMessage
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.exception.BaseException
import com.vallario.domain.usecase.customer.IsJdxMemberUseCase
import com.vallario.domain.usecase.customer.LoginCustomerUseCase
import errors.ErrorMapper
import kotlinx.coroutines.launch

class JDXUnlimitedLoginViewModel(
    private val loginCustomerUseCase: LoginCustomerUseCase,
    private val isJdxMemberUseCase: IsJdxMemberUseCase,
    private val appTracker: AppTracker,
    private val airshipTracker: WebViewBridgeListener
) : ViewModel() {

    /**
     * True while a login call is running; the binding layout can observe it directly.
     */
    val screenLoader = ObservableField(false)

    private val _showMessage = MutableLiveData<ShowMessage>()
    val showMessage: LiveData<ShowMessage>
        get() = _showMessage


    /**
     * Held privately so that only this class can emit, while observers get a read-only LiveData.
     */
    private val _loginSuccess = SingleLiveEvent<Customer>()
    val loginSuccess: LiveData<Customer>
        get() = _loginSuccess

    fun loginCustomer(email: String, password: String) {
        screenLoader.set(true)
        viewModelScope.launch {
            // The use case suspends inside viewModelScope, so the call is cancelled when the view
            // model is cleared.
            when (val result = loginCustomerUseCase.invoke(email, password)) {
                is Result.Success -> {
                    // postValue queues delivery to observers on the main thread instead of setting
                    // the value immediately.
                    _loginSuccess.postValue(result.data)

                    // Track user session
                    trackUserSignIn(result.data)

                    // Register user login in Airship
                    registerUserForAirship(email)

                    // Track login success
                    trackLoginAttempt(null, email, true)
                }
                is Result.Error -> {
                    val throwable = result.throwable
                    _showMessage.postValue(
                        ShowMessage(
                            null,
                            ErrorMapper.getMessageId(throwable as BaseException),
                            false
                        )
                    )
                    // Track login error
                    trackLoginAttempt(result.throwable.javaClass.simpleName, email, false)
                }
            }
            // Runs after both branches, so the loader clears whether the login succeeded or
            // failed.
            screenLoader.set(false)
        }
    }

    private fun registerUserForAirship(email: String) {
        airshipTracker.setReturnUrl(email)
    }

    /**
     * Send login attempt tracking event
     */
    private fun trackLoginAttempt(error: String?, email: String, result: Boolean) {
        // Arguments are positional: success flag, error name or null, login screen name, then
        // email.
        appTracker.logLoginResult(
            result,
            error,
            AccountScreen.ACCOUNT_LOGIN.screenName,
            email
        )
    }

    /**
     * Track user sign in action
     */
    private fun trackUserSignIn(customer: Customer) {
        appTracker.startUserSession()
        // The session starts for every login, but the profile is only set when the customer has an
        // id.
        customer.id?.let {
            appTracker.setUserProfile(it, customer.email, isJdxMemberUseCase.invoke())
        }
    }
}
