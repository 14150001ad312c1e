/*
 * Backs a customer details screen. loadData fetches the customer into _customer, and resetPassword
 * and saveUserDetails both read from it, so they do nothing until a load has produced a customer.
 * Each async action runs in viewModelScope, sets the loading flag, calls a use case and sends
 * either the Result.Success payload to its own LiveData or the Result.Error throwable, cast to
 * BaseException, to the shared error state. The loading flag is cleared in either case. The field
 * validators are synchronous and return a message resource id, or null when the input passes.
 * Analytics calls are passed straight to AppTracker.
 */
package com.jd.vallario.ui.account.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsScreen
import app.analytics.AppTracker

import com.jd.vallario.ui.SingleLiveEvent
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.ResetPasswordResult
import com.vallario.domain.exception.BaseException
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.customer.PeekOrGetCustomerUseCase
import com.vallario.domain.usecase.customer.ResetPasswordUseCase
import com.vallario.domain.usecase.customer.UpdateCustomerDetailsUseCase
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase

import errors.ErrorMapper

import kotlinx.coroutines.launch

class CustomerDetailsViewModel(
    private val getCustomerIdUseCase: GetCustomerIdUseCase,
    private val peekOrGetCustomerUseCase: PeekOrGetCustomerUseCase,
    private val updateCustomerDetailsUseCase: UpdateCustomerDetailsUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val validateFirstnameUseCase: ValidateFirstnameUseCase,
    private val validateLastnameUseCase: ValidateLastnameUseCase,
    private val validatePhoneNumberUseCase: ValidatePhonenumberUseCase,
    private val appTracker: AppTracker
) : ViewModel() {

    /**
     * Only loadData writes here; a successful save does not refresh it.
     */
    private val _customer = MutableLiveData<Customer?>()
    private val _customerUpdated = SingleLiveEvent<Customer?>()
    private val _passwordResetLinkSent = SingleLiveEvent<ResetPasswordResult>()
    /**
     * Shared by loadData, resetPassword and saveUserDetails, so observers cannot tell which action
     * failed.
     */
    private val _errorState = SingleLiveEvent<BaseException?>()
    private val _loadingState = MutableLiveData<Boolean>()

    /**
     * Calls the use case again on every read instead of caching the id.
     */
    val customerId: String
        get() = getCustomerIdUseCase.invoke()

    fun loadData() {
        viewModelScope.launch {
            // Set inside the coroutine, so the flag rises only once the launched block starts
            // running.
            _loadingState.value = true
            when (val customerResult = peekOrGetCustomerUseCase.invoke()) {
                is Result.Success -> {
                    _customer.value = customerResult.data
                    _loadingState.value = false
                }

                is Result.Error -> {
                    // The throwable is cast to BaseException, which is the type the error LiveData
                    // carries.
                    _errorState.value = customerResult.throwable as BaseException
                    _loadingState.value = false
                }
            }
        }
    }

    fun resetPassword() {
        viewModelScope.launch {
            // Exits before touching the loading flag if no customer is loaded or it has no email.
            val email = getCustomer().value?.email ?: return@launch

            _loadingState.value = true
            when (val customerResult = resetPasswordUseCase.invoke(email)) {
                is Result.Success -> {
                    _passwordResetLinkSent.value = customerResult.data
                    // Tracking fires only after a successful reset, never on error.
                    trackResetPassword()
                    _loadingState.value = false
                }

                is Result.Error -> {
                    _errorState.value = customerResult.throwable as BaseException
                    _loadingState.value = false
                }
            }
        }
    }

    fun saveUserDetails(firstname: String, surname: String, telephone: String) {
        viewModelScope.launch {
            // The first return exits when loadData has not yet produced a customer; the second
            // exits when clone() gives null.
            val customer = getCustomer().value ?: return@launch
            val customerCopy = customer.clone() ?: return@launch

            // The three fields are set on the copy, so the customer held in _customer keeps its
            // old values until loadData runs again.
            customerCopy.firstName = firstname
            customerCopy.lastName = surname
            customerCopy.phone = telephone

            _loadingState.value = true
            when (val updateResult = updateCustomerDetailsUseCase.invoke(customerCopy)) {
                is Result.Success -> {
                    // The updated customer goes to _customerUpdated rather than _customer, so
                    // observers of getCustomer() do not see the change.
                    _customerUpdated.value = updateResult.data
                    _loadingState.value = false
                }

                is Result.Error -> {
                    _errorState.value = updateResult.throwable as BaseException
                    _loadingState.value = false
                }
            }

        }
    }

    fun screenViewed(screenName: String, fragmentName: String) {
        appTracker.trackScreenViewed(screenName, fragmentName)
    }

    /**
     * The public getters expose the mutable holders as read-only LiveData.
     */
    fun getCustomer(): LiveData<Customer?> {
        return _customer
    }

    fun getCustomerUpdated(): LiveData<Customer?> {
        return _customerUpdated
    }

    fun getErrorState(): LiveData<BaseException?> {
        return _errorState
    }

    fun getLoadingState(): LiveData<Boolean> {
        return _loadingState
    }

    fun getPasswordResetLinkSent(): LiveData<ResetPasswordResult> {
        return _passwordResetLinkSent
    }

    fun trackCustomerValidationError(screenName: AnalyticsScreen, message: String, fieldName: String) {
        appTracker.trackCustomerValidationError(
            screenName,
            message,
            fieldName
        )
    }

    private fun trackResetPassword() {
        appTracker.trackResetPassword()
    }

    /**
     * For example, if the use case returns Result.Error, the exception is mapped through
     * ErrorMapper to a string resource id for the field error, while Result.Success gives null,
     * meaning no error to show.
     */
    fun validateFirstname(text: String): Int? {
        return when (val validation = validateFirstnameUseCase.invoke(text)) {
            is Result.Error -> {
                ErrorMapper.getMessageId(validation.throwable as BaseException)
            }

            is Result.Success -> {
                null
            }
        }
    }

    /**
     * Follows the same pattern as validateFirstname, using the last-name rule.
     */
    fun validateSurname(text: String): Int? {
        return when (val validation = validateLastnameUseCase.invoke(text)) {
            is Result.Error -> {
                ErrorMapper.getMessageId(validation.throwable as BaseException)
            }

            is Result.Success -> {
                null
            }
        }
    }

    /**
     * Follows the same pattern as validateFirstname, using the phone number rule.
     */
    fun validateTelephone(text: String): Int? {
        return when (val validation = validatePhoneNumberUseCase.invoke(text)) {
            is Result.Error -> {
                ErrorMapper.getMessageId(validation.throwable as BaseException)
            }

            is Result.Success -> {
                null
            }
        }
    }
}
