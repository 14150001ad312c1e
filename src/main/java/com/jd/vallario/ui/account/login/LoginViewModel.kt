/*
 * Backs the login, create-account, guest-checkout and reset-password screens. Input is checked
 * synchronously through validation use cases, and the heavier use cases run in coroutines launched
 * in viewModelScope. Results go back to the view through one-shot SingleLiveEvent streams, and the
 * screenLoader flag is set true before each launched job and cleared when it ends. Successful
 * logins and account creations both end in the same loginSuccess event and the Airship
 * registration. The private source field is read by login tracking, so call updateSource before
 * loginCustomer if the event should carry a screen other than the default account-login one.
 */
package com.jd.vallario.ui.account.login

import airship.WebViewBridgeListener
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AccountScreen
import app.analytics.AnalyticsScreen
import app.analytics.AppTracker
import app.analytics.RedeyeTracker
import com.jd.vallario.ui.SingleLiveEvent
import com.jd.vallario.ui.account.createaccount.ShowMessage
import com.jd.vallario.ui.account.createaccount.ShowPasswordValidationErrorForException
import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.password.PasswordConfig
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.validation.EmptyEmailException
import com.vallario.domain.exception.validation.InvalidEmailException
import com.vallario.domain.exception.validation.PasswordException
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase
import com.vallario.domain.usecase.config.GetPasswordConfigUseCase
import com.vallario.domain.usecase.config.IsMarketingConsentNeededUseCase
import com.vallario.domain.usecase.customer.GetCachedCustomerUseCase
import com.vallario.domain.usecase.customer.IsJdxMemberUseCase
import com.vallario.domain.usecase.customer.LoginCustomerUseCase
import com.vallario.domain.usecase.customer.ResetDataForNewCustomerUseCase
import com.vallario.domain.usecase.customer.ResetPasswordUseCase
import com.vallario.domain.usecase.customer.UpdateCustomerDetailsUseCase
import com.vallario.domain.usecase.customer.ValidateCustomerUseCase
import com.vallario.domain.usecase.customer.ValidateGuestCustomerUseCase
import com.vallario.domain.usecase.customer.createaccount.CreateAccountUseCase
import com.vallario.domain.usecase.customer.createaccount.IsAddressNeededForCreateAccountUseCase
import com.vallario.domain.usecase.validation.ValidateConfirmPasswordForCreateAccountUseCase
import com.vallario.domain.usecase.validation.ValidateEmailUseCase
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase
import com.vallario.domain.usecase.validation.ValidateLoginPasswordUseCase
import com.vallario.domain.usecase.validation.ValidatePasswordForCreateAccountUseCase
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase
import errors.ErrorMapper
import kotlinx.coroutines.launch

/**
 * Every collaborator comes in through the constructor, and the class keeps no state beyond the
 * event streams, the loader flag and source.
 */
class LoginViewModel(
    private val loginCustomerUseCase: LoginCustomerUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val validateCustomerUseCase: ValidateCustomerUseCase,
    private val validateGuestCustomerUseCase: ValidateGuestCustomerUseCase,
    private val isAddressNeededForCreateAccountUseCase: IsAddressNeededForCreateAccountUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val setCustomerToCartUseCase: SetCustomerToCartUseCase,
    private val isMarketingConsentNeededUseCase: IsMarketingConsentNeededUseCase,
    private val resetDataForNewCustomerUseCase: ResetDataForNewCustomerUseCase,
    private val getPasswordConfigUseCase: GetPasswordConfigUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validateLoginPasswordUseCase: ValidateLoginPasswordUseCase,
    private val validateFirstnameUseCase: ValidateFirstnameUseCase,
    private val validateLastnameUseCase: ValidateLastnameUseCase,
    private val validatePhoneNumberUseCase: ValidatePhonenumberUseCase,
    private val validatePasswordForCreateAccountUseCase: ValidatePasswordForCreateAccountUseCase,
    private val validateConfirmPasswordForCreateAccountUseCase: ValidateConfirmPasswordForCreateAccountUseCase,
    private val getCachedCustomerUseCase: GetCachedCustomerUseCase,
    private val updateCustomerDetailsUseCase: UpdateCustomerDetailsUseCase,
    private val appTracker: AppTracker,
    private val airshipTracker: WebViewBridgeListener,
    private val isJdxMemberUseCase: IsJdxMemberUseCase
) : ViewModel() {

    // Every ShowMessage posted here has a null first argument and a message id from ErrorMapper.
    // The third argument is true only for validation errors in createAccountAndLogin.
    private val _showMessage = SingleLiveEvent<ShowMessage>()
    val showMessage: LiveData<ShowMessage> = _showMessage

    // Posts only true, both when a reset succeeds and when it fails for any reason other than an
    // empty or invalid email.
    private val _showResetPasswordResultDialog = SingleLiveEvent<Boolean>()
    val showResetPasswordResultDialog: LiveData<Boolean> = _showResetPasswordResultDialog

    // Both loginCustomer and createAccountAndLogin post the resulting Customer here.
    private val _loginSuccess = SingleLiveEvent<Customer>()
    val loginSuccess: LiveData<Customer> = _loginSuccess

    private val _continueAsGuest = SingleLiveEvent<Boolean>()
    // Exposed with its SingleLiveEvent type rather than as LiveData. It receives true after guest
    // details validate, and also when createAccountAndLogin finds that an address is needed.
    val continueAsGuest = _continueAsGuest

    // Only createAccountAndLogin posts here, and only when validation fails with a
    // PasswordException.
    private val _showPasswordValidationError: SingleLiveEvent<ShowPasswordValidationErrorForException> =
        SingleLiveEvent()
    val showPasswordValidationError: LiveData<ShowPasswordValidationErrorForException> =
        _showPasswordValidationError

    // Unlike the other streams, this is set through value rather than postValue, so
    // updateCustomerIfAlreadyCreated must be called on the main thread.
    private val _customerUpdateSuccess = SingleLiveEvent<Boolean>()
    val customerUpdateSuccess: LiveData<Boolean> = _customerUpdateSuccess

    // Each launched job sets this true before starting and false when it finishes. The
    // validation-only methods never touch it.
    val screenLoader: ObservableField<Boolean> =
        ObservableField(false) // show/hide full screen loader

    // Stays null until updateSource is called or the first login attempt is tracked, which fills
    // in the default.
    private var source: String? = null

    // Called only after a successful login or account creation, with the email from the returned
    // customer.
    private fun registerUserForAirship(email: String?) {
        // register user for airship
        airshipTracker.setReturnUrl(email)
    }

    // Always reports the checkout-login screen name with a false final flag, whichever screen
    // started the account creation.
    private fun trackAccountCreateSuccess(isSuccess: Boolean, errorMessage: String?) {
        // Track account created
        appTracker.trackAccountCreate(
            isSuccess,
            errorMessage,
            AnalyticsScreen.CHECKOUT_LOGIN.screenName,
            false
        )
    }

    private fun trackLoginAttempt(errorMessage: String?, email: String?, isSuccess: Boolean) {
        // track login attempt
        if (source == null) {
            // The default is written back to the field, so it persists for later attempts unless
            // updateSource sets the field again.
            source = AccountScreen.ACCOUNT_LOGIN.screenName
        }
        // Reading a mutable property through let gives a stable local copy; after the default
        // above, this block always runs.
        source?.let { source ->
            appTracker.trackLogin(
                isSuccess,
                errorMessage,
                source,
                email
            )
        }
    }

    // Fires three things in order: the registration event with the current marketing-consent flag,
    // a successful account-create event, and then the sign-in events.
    private fun trackRegistration(customer: Customer) {
        appTracker.trackCustomerRegistration(
            customer,
            isMarketingConsentNeeded(),
            RedeyeTracker.AnalyticsEventSource.CHECKOUT
        )
        trackAccountCreateSuccess(true, null)
        trackUserSignIn(customer)
    }

    private fun trackUserSignIn(customer: Customer) {
        // The sign-in attempt is recorded even when the customer has no ID.
        appTracker.trackSignInAttempt()
        // The sign-in event itself is sent only when the ID is non-null, together with the result
        // of the membership check.
        customer.ID?.let {
            appTracker.trackSignIn(it, customer.email, isJdxMemberUseCase())
        }
    }

    /**
     * continueAsGuestAccount: To validate customer details and continue as guest
     */
    fun continueAsGuestAccount(firstName: String, lastName: String, email: String, phone: String) {
        // Runs synchronously on the caller's thread; no loader is shown for guest validation.
        val validateCustomerResult =
            validateGuestCustomerUseCase.invoke(firstName, lastName, email, phone)

        when (validateCustomerResult) {
            is Result.Error -> {
                // This assumes the error is a BaseException. Any other throwable would throw
                // ClassCastException at this cast.
                _showMessage.postValue(
                    ShowMessage(
                        null,
                        ErrorMapper.getMessageId(validateCustomerResult.throwable as BaseException),
                        false
                    )
                )
            }

            is Result.Success -> {
                _continueAsGuest.postValue(true)
            }
        }
    }

    /**
     * createAccountAndLogin: To create new customer and login to the account
     */
    fun createAccountAndLogin(
        firstName: String,
        lastName: String,
        password: String,
        confirmPassword: String,
        email: String,
        phone: String,
        marketingEmail: Boolean,
        marketingSMS: Boolean
    ) {
        // When an address is required, the user is sent down the guest path and nothing is
        // validated or created.
        val isAddressNeeded = isAddressNeededForCreateAccountUseCase.invoke()
        if (isAddressNeeded) {
            _continueAsGuest.postValue(true)
            return
        }
        val validateCustomerResult = validateCustomerUseCase.invoke(
            firstName, lastName, email, password, confirmPassword, phone
        )

        when (validateCustomerResult) {
            is Result.Error -> {
                // Password failures go to their own stream along with the current PasswordConfig.
                // All other validation failures become a plain message.
                if (validateCustomerResult.throwable is PasswordException) {
                    _showPasswordValidationError.postValue(
                        ShowPasswordValidationErrorForException(
                            validateCustomerResult.throwable as BaseException,
                            getPasswordConfigUseCase.invoke(),
                            true
                        )
                    )
                } else {
                    _showMessage.postValue(
                        ShowMessage(
                            null,
                            ErrorMapper.getMessageId(validateCustomerResult.throwable as BaseException),
                            true
                        )
                    )
                }
            }

            is Result.Success -> {
                // The customer is built only after validation passes. It is marked active and
                // non-guest and carries the raw password to the create use case.
                val customer = Customer().apply {
                    isActive = true
                    isGuest = false
                    this.email = email
                    this.phone = phone
                    this.password = password
                    this.firstName = firstName
                    this.lastName = lastName
                    enrolledForEmailMarketing = marketingEmail
                    enrolledForSMSMarketing = marketingSMS
                }
                // The loader goes on before the launch. Each result branch below clears it itself.
                screenLoader.set(true)
                viewModelScope.launch {
                    val createAccountResult = createAccountUseCase.invoke(customer)
                    when (createAccountResult) {
                        is Result.Error -> {
                            _showMessage.postValue(
                                ShowMessage(
                                    null,
                                    ErrorMapper.getMessageId(createAccountResult.throwable as BaseException),
                                    false
                                )
                            )
                            // The error is reported by the exception's simple class name. For
                            // example, a failing EmptyEmailException would be sent as
                            // "EmptyEmailException".
                            trackAccountCreateSuccess(
                                false,
                                createAccountResult.throwable::class.java.simpleName
                            )
                            screenLoader.set(false)
                        }

                        is Result.Success -> {
                            val cachedCart = getCachedCartUseCase.invoke()
                            // Previous customer data is reset only when a cached cart exists and
                            // already has a delivery address. An empty cache, or a cart without an
                            // address, skips the reset.
                            if (cachedCart != null && cachedCart.deliveryAddress != null) {
                                resetDataForNewCustomerUseCase.invoke()
                            }
                            // The new customer is attached to the cart before tracking and before
                            // loginSuccess is posted.
                            setCustomerToCartUseCase.invoke(createAccountResult.data, null)

                            // track create account success
                            trackRegistration(createAccountResult.data)

                            // This shadows the outer customer: it is the object returned by the
                            // create use case, not the one built from the form.
                            val customer = createAccountResult.data
                            _loginSuccess.postValue(customer)
                            registerUserForAirship(customer.email)
                            screenLoader.set(false)
                        }
                    }
                }
            }
        }
    }

    // Lets the view fetch the password rules directly, for example to show them before any error
    // happens.
    fun getPasswordConfig() = getPasswordConfigUseCase.invoke()

    // Also read by trackRegistration when it sends the registration event.
    fun isMarketingConsentNeeded() = isMarketingConsentNeededUseCase.invoke()

    /**
     * loginCustomer: To login user's account
     */
    fun loginCustomer(email: String, password: String) {
        // The loader is cleared once after the when block, so it goes off for both success and
        // error.
        screenLoader.set(true)
        viewModelScope.launch {
            when (val result = loginCustomerUseCase.invoke(email, password)) {
                is Result.Error -> {
                    _showMessage.postValue(
                        ShowMessage(
                            null,
                            ErrorMapper.getMessageId(result.throwable as BaseException),
                            false
                        )
                    )
                    // A failed attempt is tracked with the email exactly as typed and the
                    // exception's simple class name as the message.
                    trackLoginAttempt(
                        result.throwable::class.java.simpleName,
                        email,
                        false
                    )
                }

                is Result.Success -> {
                    _loginSuccess.postValue(result.data)
                    registerUserForAirship(result.data.email)
                    // A successful attempt is tracked with the email from the returned customer,
                    // not the typed one. The sign-in events then follow.
                    trackLoginAttempt(
                        null,
                        result.data.email,
                        true
                    )
                    trackUserSignIn(result.data)
                }
            }
            screenLoader.set(false)
        }
    }

    /**
     * resetPassword: To reset user's password
     */
    fun resetPassword(email: String) {
        screenLoader.set(true)
        // reset password
        viewModelScope.launch {
            when (val result = resetPasswordUseCase.invoke(email)) {
                is Result.Error -> {
                    // Only empty or invalid email errors are shown as an inline message. Every
                    // other failure shows the same result dialog as a success.
                    if (result.throwable is EmptyEmailException || result.throwable is InvalidEmailException) {
                        _showMessage.postValue(
                            ShowMessage(
                                null,
                                ErrorMapper.getMessageId(result.throwable as BaseException),
                                false
                            )
                        )
                    } else {
                        _showResetPasswordResultDialog.postValue(true)
                    }
                }

                is Result.Success -> {
                    _showResetPasswordResultDialog.postValue(true)
                }
            }
            screenLoader.set(false)
        }
    }

    /**
     * trackScreenViewed: To log screen viewed event
     */
    fun trackScreenViewed(screenName: String, simpleName: String) {
        // Passes straight through to the tracker, with no check on either argument.
        appTracker.trackScreen(screenName, simpleName)
    }

    /**
     * updateCustomerIfAlreadyCreated: To update customer detail,
     * if the cached customer already has an ID
     */
    fun updateCustomerIfAlreadyCreated(
        email: String,
        phone: String,
        firstName: String,
        lastName: String
    ) {
        // Reports true without calling the update use case in three cases: no cached customer, a
        // null ID, or an empty ID. Only a cached customer with a non-empty ID is actually updated.
        val cachedCustomer = getCachedCustomerUseCase.invoke()
        if (cachedCustomer == null) {
            _customerUpdateSuccess.value = true
            return
        }
        cachedCustomer.ID?.let { id ->
            if (id.isNotEmpty()) {
                // These fields are changed on the object returned by the cache use case before the
                // update call. They remain changed even if the update fails.
                cachedCustomer.email = email
                cachedCustomer.phone = phone
                cachedCustomer.firstName = firstName
                cachedCustomer.lastName = lastName

                // The loader is set only on this path. The early-return paths report their result
                // immediately without showing it.
                screenLoader.set(true)
                viewModelScope.launch {
                    val result = updateCustomerDetailsUseCase.invoke(cachedCustomer)
                    // Success posts true and Error posts false. Both clear the loader first.
                    if (result is Result.Success) {
                        screenLoader.set(false)
                        _customerUpdateSuccess.value = true
                    } else if (result is Result.Error) {
                        screenLoader.set(false)
                        _customerUpdateSuccess.value = false
                    }
                }
            } else
                _customerUpdateSuccess.value = true
        } ?: run {
            // Reached when the cached customer's ID is null. It is treated the same as there being
            // nothing to update.
            _customerUpdateSuccess.value = true
        }
    }

    /**
     * validateAccountConfirmPassword: To validate and show password validation error
     */
    fun validateAccountConfirmPassword(
        confirmPassword: String,
        password: String
    ): Pair<BaseException, PasswordConfig>? {
        // Returns null when the confirmation is valid. Otherwise it returns the BaseException
        // paired with the current PasswordConfig so the view can render the rule that failed.
        return when (val result =
            validateConfirmPasswordForCreateAccountUseCase(confirmPassword, password)) {
            is Result.Error -> {
                val error = result.throwable as BaseException
                val passwordConfig = getPasswordConfigUseCase.invoke()
                Pair(error, passwordConfig)
            }

            is Result.Success -> {
                null
            }
        }
    }

    /**
     * validateAccountPassword: To validate and show password validation error
     */
    fun validateAccountPassword(password: String): Pair<BaseException, PasswordConfig>? {
        // Same contract as the confirm-password check, applied to the password alone: null means
        // valid.
        return when (val result = validatePasswordForCreateAccountUseCase(password)) {
            is Result.Error -> {
                val error = result.throwable as BaseException
                val passwordConfig = getPasswordConfigUseCase.invoke()
                Pair(error, passwordConfig)
            }

            is Result.Success -> {
                null
            }
        }
    }

    /**
     * validateEmail: To validate the email and show respected error
     */
    fun validateEmail(emailText: String): Int? {
        // Returns the ErrorMapper message id for the failure, or null when the email is valid.
        // This and the other field validators post nothing to the streams.
        return when (val result = validateEmailUseCase(emailText)) {
            is Result.Error -> ErrorMapper
                .getMessageId(result.throwable as BaseException)

            is Result.Success -> null
        }
    }

    /**
     * validateFirstname: To validate the first name and show respected error
     */
    fun validateFirstname(firstName: String): Int? {
        // Same pattern as validateEmail: a message id on failure, null on success.
        return when (val result = validateFirstnameUseCase(firstName)) {
            is Result.Error -> ErrorMapper
                .getMessageId(result.throwable as BaseException)

            is Result.Success -> null
        }
    }

    /**
     * validateLastname: To validate the last name and show respected error
     */
    fun validateLastname(lastName: String): Int? {
        // Null means the last name passed validation. A non-null value is the id of the message to
        // show.
        return when (val result = validateLastnameUseCase(lastName)) {
            is Result.Error -> ErrorMapper
                .getMessageId(result.throwable as BaseException)

            is Result.Success -> null
        }
    }

    /**
     * validateLoginPassword: To validate the login password and show respected error
     */
    fun validateLoginPassword(password: String): Int? {
        // Uses the login-specific password validator, not the create-account one, so its rules may
        // differ from validateAccountPassword.
        return when (val result = validateLoginPasswordUseCase(password)) {
            is Result.Error -> ErrorMapper
                .getMessageId(result.throwable as BaseException)

            is Result.Success -> null
        }
    }

    /**
     * validatePhone: To validate the phone number and show respected error
     */
    fun validatePhone(phone: String): Int? {
        // Returns the phone validator's mapped message id on failure and null otherwise.
        return when (val result = validatePhoneNumberUseCase(phone)) {
            is Result.Error -> ErrorMapper
                .getMessageId(result.throwable as BaseException)

            is Result.Success -> null
        }
    }

    /**
     * updateSource:
     * sets the source used when tracking login attempts
     */
    fun updateSource(source: String?) {
        // The qualified this is needed because the parameter shadows the field. Passing null makes
        // the next tracked login attempt fall back to the account-login default again.
        this@LoginViewModel.source = source
    }
}
