/*
 * Runs an account sign-up form. It checks single fields and the whole customer through validation
 * use cases, and it collects a delivery address and an optional billing address, either typed in
 * or found through a predictive lookup. It then sends the new customer to the account-creation use
 * case, attaches the result to the cart and records analytics. Results reach the screen as wrapper
 * objects posted on LiveData, plus two ObservableFields for the page loader and the marketing
 * section. The stored addresses, the same-as-delivery flag and the JDX flag are shared between
 * calls, and createAccount reads them when it runs, so setAddress and
 * setBillingAddressSameAsDelivery must be called first. Country lists become name-sorted maps with
 * a preselected index, and the screen hands that map and the chosen index back to the
 * country-selected methods.
 */
package com.jd.vallario.ui.account.createaccount

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppTracker
import app.analytics.AnalyticsScreen
import app.analytics.RedeyeTracker
import airship.WebViewBridgeListener
import com.vallario.data.common.NetworkRequestHelper
import com.vallario.domain.common.Result
import com.vallario.domain.entities.billingcountries.CountryList
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.config.password.PasswordConfig
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.PredictAddress
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.validation.PasswordException
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.address.GetAddressesByPostalCodeUseCase
import com.vallario.domain.usecase.address.GetPredictedAddressByRefineUseCase
import com.vallario.domain.usecase.address.GetPredictedAddressForIdUseCase
import com.vallario.domain.usecase.address.IsPredictiveAddressUseCase
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase
import com.vallario.domain.usecase.config.GetPasswordConfigUseCase
import com.vallario.domain.usecase.config.IsMarketingConsentNeededUseCase
import com.vallario.domain.usecase.counties.GetCountiesUseCase
import com.vallario.domain.usecase.countries.GetBillingCountriesUseCase
import com.vallario.domain.usecase.countries.GetDeliveryCountriesUseCase
import com.vallario.domain.usecase.customer.IsJdxMemberUseCase
import com.vallario.domain.usecase.customer.UpdateCustomerDetailsUseCase
import com.vallario.domain.usecase.customer.ValidateCustomerAccountAddressUseCase
import com.vallario.domain.usecase.customer.ValidateCustomerUseCase
import com.vallario.domain.usecase.customer.createaccount.CreateAccountUseCase
import com.vallario.domain.usecase.customer.createaccount.GetSnippetUseCase
import com.vallario.domain.usecase.validation.ValidateConfirmPasswordForCreateAccountUseCase
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCase
import com.vallario.domain.usecase.validation.ValidateEmailUseCase
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase
import com.vallario.domain.usecase.validation.ValidatePasswordForCreateAccountUseCase
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase
import com.vallario.domain.util.ICartUtil
import errors.ErrorMapper
import postcode.PostcodeFormatter
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale
import java.util.TreeMap

/**
 * All dependencies come in through the constructor. Only getBillingCountriesUseCase and
 * customerRepositoryClean can be reached from outside. Methods either call a use case
 * synchronously and return its outcome, or launch on viewModelScope and publish the outcome
 * through the LiveData fields below. Work launched on viewModelScope is cancelled when the
 * ViewModel is cleared.
 */
class CreateAccountViewModel(
    private val getSnippetUseCase: GetSnippetUseCase,
    private val getDeliveryCountriesUseCase: GetDeliveryCountriesUseCase,
    internal val getBillingCountriesUseCase: GetBillingCountriesUseCase,
    private val getCountiesUseCase: GetCountiesUseCase,
    private val getIsPredictiveAddressUseCase: IsPredictiveAddressUseCase,
    private val getPredictedAddressForIdUseCase: GetPredictedAddressForIdUseCase,
    private val getPredictedAddressByRefineUseCase: GetPredictedAddressByRefineUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val setCustomerToCartUseCase: SetCustomerToCartUseCase,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val appConfigRepository: AppConfigRepository,
    private val cartRepositoryClean: CartRepository,
    private val validateCustomerUseCase: ValidateCustomerUseCase,
    private val getAddressesByPostalCodeUseCase: GetAddressesByPostalCodeUseCase,
    private val updateCustomerDetailsUseCase: UpdateCustomerDetailsUseCase,
    private val validateFirstnameUseCase: ValidateFirstnameUseCase,
    private val validateLastnameUseCase: ValidateLastnameUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validatePasswordForCreateAccountUseCase: ValidatePasswordForCreateAccountUseCase,
    private val validateConfirmPasswordForCreateAccountUseCase: ValidateConfirmPasswordForCreateAccountUseCase,
    private val validateDateOfBirthUseCase: ValidateDateOfBirthUseCase,
    private val validatePhoneNumberUseCase: ValidatePhonenumberUseCase,
    private val getPasswordConfigUseCase: GetPasswordConfigUseCase,
    private val validateAddressUseCase: ValidateCustomerAccountAddressUseCase,
    val customerRepositoryClean: CustomerRepository,
    private val isMarketingConsentNeededUseCase: IsMarketingConsentNeededUseCase,
    private val isJdxMemberUseCase: IsJdxMemberUseCase,
    private val appTracker: AppTracker,
    private val airshipTracker: WebViewBridgeListener,
    private val cartUtil: ICartUtil
) : ViewModel() {

    companion object {
        /**
         * Key passed to getSnippetUseCase by getGDPRTextForSignUp to fetch the consent text shown
         * on sign-up.
         */
        const val GDPR_SNIPPET = "gdpr-signup"
    }
    // Only validateAddress writes this. It uses setValue, not postValue, so the error is visible
    // to observers before validateAddress returns.
    private val _errorState: MutableLiveData<BaseException> = MutableLiveData()
    // Starts as true. Until the screen unchecks it, addSetAddress marks every address as both
    // primary and primary billing, and createAccount sends only the delivery address.
    private var isBillingAddressSameAsDelivery: Boolean = true
    // Both start as blank Address objects. If setAddress was never called for one of them,
    // createAccount sends that blank object as it is.
    private var deliveryAddress: Address = Address()
    private var billingAddress: Address = Address()

    // Set to true for the whole duration of getDeliveryCountries and back to false after either
    // outcome.
    private val _deliveryAddressCardViewLoader: MutableLiveData<Boolean> = MutableLiveData(false)
    val deliveryAddressCardViewLoader: LiveData<Boolean> = _deliveryAddressCardViewLoader

    // setAddress posts ShowMessage with literal text and an id of -1. Every other caller posts
    // null text with an id from ErrorMapper.
    internal val _showMessage = MutableLiveData<ShowMessage>()
    val showMessage: LiveData<ShowMessage> = _showMessage

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> = _showLoader

    private val _showGDPRSignupText = MutableLiveData<GDPRSignupText>()
    val showGDPRSignupText: LiveData<GDPRSignupText> = _showGDPRSignupText

    private val _deliveryCountries = MutableLiveData<DeliveryCountriesReceived>()
    val deliveryCountries: LiveData<DeliveryCountriesReceived> = _deliveryCountries

    private val _deliveryCountrySelected = MutableLiveData<DeliveryCountrySelected>()
    val deliveryCountrySelected: LiveData<DeliveryCountrySelected> = _deliveryCountrySelected

    private val _countiesListReceived = MutableLiveData<CountiesListReceived>()
    val countiesListReceived: LiveData<CountiesListReceived> = _countiesListReceived

    private val _countyTextInput = MutableLiveData<CountyTextInput>()
    val countyTextInput: LiveData<CountyTextInput> = _countyTextInput

    private val _showDeliveryAddress = MutableLiveData<ShowDeliveryAddress>()
    val showDeliveryAddress: LiveData<ShowDeliveryAddress> = _showDeliveryAddress

    private val _showBillingAddress = MutableLiveData<ShowBillingAddress>()
    val showBillingAddress: LiveData<ShowBillingAddress> = _showBillingAddress

    private val _setBillingAddressSameAsDeliveryAddress = MutableLiveData<SetBillingAddressSameAsDeliveryAddress>()
    val setBillingAddressSameAsDeliveryAddress: LiveData<SetBillingAddressSameAsDeliveryAddress> = _setBillingAddressSameAsDeliveryAddress

    internal val _showBillingAddressCardViewLoader = MutableLiveData<ShowBillingAddressCardViewLoader>()
    val showBillingAddressCardViewLoader: LiveData<ShowBillingAddressCardViewLoader> = _showBillingAddressCardViewLoader

    internal val _showBillingAddressSameAsDeliveryAddress = MutableLiveData<ShowBillingAddressSameAsDeliveryAddress>()
    val showBillingAddressSameAsDeliveryAddress: LiveData<ShowBillingAddressSameAsDeliveryAddress> = _showBillingAddressSameAsDeliveryAddress

    private val _onBillingCountriesReceived = MutableLiveData<OnBillingCountriesReceived>()
    val onBillingCountriesReceived: LiveData<OnBillingCountriesReceived> = _onBillingCountriesReceived

    private val _onBillingCountrySelected = MutableLiveData<BillingCountrySelected>()
    val onBillingCountrySelected: LiveData<BillingCountrySelected> = _onBillingCountrySelected

    private val _editDeliveryAddress = MutableLiveData<EditDeliveryAddress>()
    val editDeliveryAddress: LiveData<EditDeliveryAddress> = _editDeliveryAddress

    private val _editBillingAddress = MutableLiveData<EditBillingAddress>()
    val editBillingAddress: LiveData<EditBillingAddress> = _editBillingAddress

    private val _closePredictiveAddressInput = MutableLiveData<ClosePredictiveAddressInput>()
    val closePredictiveAddressInput: LiveData<ClosePredictiveAddressInput> = _closePredictiveAddressInput

    private val _onAddressListPredicted = MutableLiveData<OnAddressListPredicted>()
    val onAddressListPredicted: LiveData<OnAddressListPredicted> = _onAddressListPredicted

    private val _onAddressListByPostCode = MutableLiveData<OnAddressList>()
    val onAddressListByPostCode: LiveData<OnAddressList> = _onAddressListByPostCode

    private val _onAddressPredictedSuccess = MutableLiveData<OnAddressPredictedSuccess>()
    val onAddressPredictedSuccess: LiveData<OnAddressPredictedSuccess> = _onAddressPredictedSuccess

    private val _accountCreatedSuccessfully = MutableLiveData<AccountCreatedSuccessfully>()
    val accountCreatedSuccessfully: LiveData<AccountCreatedSuccessfully> = _accountCreatedSuccessfully

    private val _hideKeyboard = MutableLiveData<HideKeyboard>()
    val hideKeyboard: LiveData<HideKeyboard> = _hideKeyboard

    private val _showPasswordValidationErrorForException = MutableLiveData<ShowPasswordValidationErrorForException>()
    val showPasswordValidationErrorForException: LiveData<ShowPasswordValidationErrorForException> = _showPasswordValidationErrorForException

    // Holds null until getMarketingConfigStatus sets it from the app config.
    val isMarketingPreferenceViewVisibility: ObservableField<Boolean> = ObservableField()
    // Set directly rather than posted, so a change reaches data-bound views at once. createAccount
    // and getCountiesList turn it on before launching and turn it off in each result branch.
    val screenLoader: ObservableField<Boolean> = ObservableField(false)

    private val _updateCustomerDetails = MutableLiveData<Customer>()
    val updateCustomerDetails: LiveData<Customer> = _updateCustomerDetails

    // Written by setAddress on every call and read by createAccount when it chooses which
    // addresses to send.
    private var isJdxRegistration: Boolean = false

    val errorState: LiveData<BaseException>
        get() = _errorState

    // Builds a fresh Address from the form values. The primary flags depend on whether billing
    // matches delivery and on the JDX flag. Example: if billing differs, it is not JDX and this is
    // the delivery form, the result is primary=true and primaryBillingAddress=false.
    private fun addSetAddress(
        firstName: String,
        lastName: String,
        addressLine1: String,
        addressLine2: String,
        town: String,
        county: String?,
        enteredPostcode: String,
        countryName: String,
        countryCode: String,
        isDeliveryAddress: Boolean,
        isBillingAddressSameAsDelivery: Boolean,
        isJdxRegistration: Boolean
    ): Address {
        // The id, ID and clientID fields are cleared so the address is sent without an identifier.
        // The country code is lowercased with the UK locale, so "IE" is stored as "ie".
        val address = Address().apply {
            id = null
            ID = null
            clientID = null
            this.firstName = firstName
            this.lastName = lastName
            address1 = addressLine1
            address2 = addressLine2
            this.town = town
            this.county = county
            country = countryName
            postcode = enteredPostcode
            locale = countryCode.lowercase(Locale.UK)
        }
        // A shared billing address or a JDX registration makes this one address serve both roles.
        if (isBillingAddressSameAsDelivery || isJdxRegistration) {
            address.primaryAddress = true
            address.primaryBillingAddress = true
        } else {
            if (isDeliveryAddress) {
                address.primaryAddress = true
                address.primaryBillingAddress = false
            } else {
                address.primaryAddress = false
                address.primaryBillingAddress = true
                // This changes the address already stored in deliveryAddress, so after a separate
                // billing address is saved, the earlier delivery address stops claiming the
                // billing role.
                deliveryAddress.primaryBillingAddress = false
            }
        }
        return address
    }

    // This is the final step of a predictive lookup: it turns a chosen suggestion id into a full
    // address. The billing card loader is shown only for the billing form. On success the loader
    // is not cleared here, and the result carries the value of the same-as-delivery flag at the
    // moment of posting.
    private fun getPredictiveAddressBySelect(
        address: String, isDeliveryAddress: Boolean, countryCode: String, countryName: String
    ) {
        _hideKeyboard.postValue(HideKeyboard)
        if (!isDeliveryAddress) _showBillingAddressCardViewLoader.postValue(ShowBillingAddressCardViewLoader(true))
        viewModelScope.launch {
            when (val result: Result<PredictAddress?> = getPredictedAddressForIdUseCase(
                address, countryCode
            )) {
                is Result.Success -> {
                    // true marks that the lookup input closes after an address is chosen. The
                    // list-returning lookups post false instead.
                    _closePredictiveAddressInput.postValue(ClosePredictiveAddressInput(true))
                    _onAddressPredictedSuccess.postValue(
                        OnAddressPredictedSuccess(
                            isDeliveryAddress,
                            result.data,
                            countryName,
                            countryCode,
                            isBillingAddressSameAsDelivery
                        )
                    )
                }

                is Result.Error -> {
                    if (!isDeliveryAddress) _showBillingAddressCardViewLoader.postValue(
                        ShowBillingAddressCardViewLoader(false)
                    )
                    // Errors that are not a BaseException get no message. For billing, the loader
                    // has already been hidden just above.
                    if (result.throwable is BaseException) {
                        _showMessage.postValue(
                            ShowMessage(
                                null,
                                ErrorMapper.getMessageId(result.throwable as BaseException),
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    // Turns the billing country list into a map from display name to country code, sorted by name,
    // and picks the index to preselect. It posts the map, index and raw list together with the
    // caller's context, so the screen can restore the address line and postcode it passed in.
    internal fun processBillingCountries(
        countriesResult: CountryList,
        locale: String?,
        isDeliveryAddress: Boolean,
        addressLine1: String?,
        enteredPostcode: String?
    ) {
        // An empty list posts nothing, so the screen receives no billing-country event at all.
        if (countriesResult.countries.isNotEmpty()) {
            val copyOfItemsMap: HashMap<String, String> = HashMap()
            for (country in countriesResult.countries) {
                val countryCode = country.code!!
                // displayCountry uses the JVM default locale. If two codes give the same name, the
                // later code overwrites the earlier one in the map.
                val localeForCountry = Locale("", countryCode)
                copyOfItemsMap[localeForCountry.displayCountry!!] = countryCode
            }

            // TreeMap orders keys by plain String comparison, so index positions follow that order
            // and not a locale-aware collation.
            val sortedMap = TreeMap(copyOfItemsMap)
            var countryIndexForLocale = 0
            var ukIndex = 0
            // The counter ends as the position of the entry whose code matches locale, ignoring
            // case. Example in an English default locale: FR, GB and DE sort as France, Germany,
            // United Kingdom. Locale "de" stops at index 1. Locale "us" runs to 3, and the GB
            // index of 2 is then used. A null locale never matches.
            for (key in sortedMap.keys) {
                if (sortedMap[key].equals(locale, true)) {
                    break
                }
                // ukIndex is recorded only when GB comes before the matching entry. Otherwise it
                // stays 0.
                if (copyOfItemsMap[key].equals("GB", true)) {
                    ukIndex = countryIndexForLocale
                }
                countryIndexForLocale++
            }
            // Falls back to the GB entry when the locale's country is not in the list
            if (countryIndexForLocale >= countriesResult.countries.size) countryIndexForLocale =
                ukIndex

            _onBillingCountriesReceived.postValue(
                OnBillingCountriesReceived(
                    sortedMap,
                    countryIndexForLocale,
                    countriesResult,
                    isDeliveryAddress,
                    addressLine1,
                    enteredPostcode
                )
            )
        }
    }

    // Uses the same name-sorting and index selection as processBillingCountries, but without the
    // empty check. An empty list gives an empty map, and index 0 is posted.
    private fun processDeliveryCountries(countriesResult: CountryList, locale: String?) {
        val countries = countriesResult.countries
        val copyOfItemsMap: HashMap<String, String> = HashMap()

        for (country in countries) {
            val countryCode = country.code!!
            val localeForCountry = Locale("", countryCode)
            copyOfItemsMap[localeForCountry.displayCountry!!] = countryCode
        }

        val sortedMap = TreeMap(copyOfItemsMap)
        var countryIndexForLocale = 0
        var ukIndex = 0
        for (key in sortedMap.keys) {
            if (sortedMap[key].equals(locale, true)) {
                break
            }
            if (copyOfItemsMap[key].equals("GB", true)) {
                ukIndex = countryIndexForLocale
            }
            countryIndexForLocale++
        }

        if (countryIndexForLocale >= countries.size) countryIndexForLocale = ukIndex
        _deliveryCountries.postValue(
            DeliveryCountriesReceived(sortedMap, countryIndexForLocale, countriesResult)
        )
    }

    // Records a completed sign-up. The customer's email is passed to the web-view bridge as its
    // return URL, and the registration is tracked with the current marketing-consent setting. A
    // sign-up event is logged under the JDX_REGISTER screen name. The customer is identified to
    // analytics only when customer accounts are available and the created customer has an ID.
    private fun trackRegistration(customer: Customer) {
        airshipTracker.setReturnUrl(customer.email)
        appTracker.trackAccountRegistration(
            customer,
            isMarketingConsentNeededUseCase(),
            RedeyeTracker.AnalyticsEventSource.ACCOUNT
        )
        appTracker.trackSignUp(
            true,
            null,
            AnalyticsScreen.JDX_REGISTER.screenName,
            false
        )
        if (fasciaConfigRepository.isCustomerAccountsAvailable()) {
            customer.ID?.let {
                appTracker.identifyCustomer(it, customer.email, isJdxMemberUseCase())
            }
        }
    }

    // Validates the whole form in one synchronous call. If validation passes, it builds a Customer
    // from the fields and the stored addresses, then creates the account in a coroutine.
    // Validation failures return before any network work and post a password-specific error or a
    // general message.
    fun createAccount(
        firstName: String,
        lastName: String,
        emailAddress: String,
        password: String,
        confirmPassword: String,
        mobile: String,
        isSmsMarketingPreferenceClicked: Boolean,
        isEmailMarketingPreferenceClicked: Boolean,
        dob: String?,
        gender: String?
    ) {
        // Validation runs on the calling thread before anything is launched. If it fails, the
        // loaders are never shown.
        when (
            val validationResult =
                validateCustomerUseCase(
                    firstName,
                    lastName,
                    emailAddress,
                    password,
                    confirmPassword,
                    mobile,
                    dob,
                    gender
                )
        ) {
            is Result.Success -> {
                val newCustomer = Customer().apply {
                    isActive = true
                    this.firstName = firstName
                    this.lastName = lastName
                    email = emailAddress
                    this.password = password
                    this.mobile = mobile
                    phone = mobile
                    // Date of birth and gender are set only when given, so null leaves whatever
                    // defaults Customer has.
                    dob?.let { dateOfBirth = it }
                    gender?.let { this.gender = it }
                    enrolledForEmailMarketing = isEmailMarketingPreferenceClicked
                    enrolledForSMSMarketing = isSmsMarketingPreferenceClicked
                    enrolledForPostageMarketing = false
                    // This is true when either box is ticked. Example: SMS false and email true
                    // gives !(true && false), which is true. Only both unticked gives false.
                    enrolledForThirdPartyMarketing =
                        !(!isSmsMarketingPreferenceClicked && !isEmailMarketingPreferenceClicked)
                    // If billing matches delivery, or this is not a JDX registration, only the
                    // delivery address is sent. Otherwise, for a JDX registration, only the
                    // billing address is sent.
                    addresses = if (isBillingAddressSameAsDelivery || !isJdxRegistration) {
                        listOf(deliveryAddress)
                    } else {
                        if (isJdxRegistration) {
                            listOf(billingAddress)
                        } else {
                            listOf(billingAddress, deliveryAddress)
                        }
                    }.toMutableList()
                }
                // The page loader is set before launching, so it shows without waiting for the
                // coroutine. Each branch below clears it again.
                screenLoader.set(true)
                viewModelScope.launch {
                    _showLoader.postValue(true)
                    when (val result = createAccountUseCase(newCustomer)) {
                        is Result.Error -> {
                            _showLoader.postValue(false)
                            screenLoader.set(false)
                            // The failure is assumed to be a BaseException. A throwable of another
                            // type would make this cast throw.
                            val errorMsgInt =
                                ErrorMapper.getMessageId(result.throwable as BaseException)
                            _showMessage.postValue(
                                ShowMessage(
                                    null,
                                    errorMsgInt,
                                    false
                                )
                            )
                        }

                        is Result.Success -> {
                            _showLoader.postValue(false)
                            // The new customer is attached to the cart before tracking and before
                            // the success event. An observer reacting to the success event
                            // therefore already has that call made.
                            setCustomerToCartUseCase(result.data, null)
                            screenLoader.set(false)
                            trackRegistration(result.data)
                            _accountCreatedSuccessfully.postValue(
                                AccountCreatedSuccessfully(
                                    result.data
                                )
                            )
                        }
                    }
                }
            }

            is Result.Error -> {
                val exception = validationResult.throwable
                // Password failures go to a dedicated LiveData along with the password rules from
                // the fascia config, so the screen can show which rule failed. Other failures
                // become a general message with the flag set to true.
                if (exception is PasswordException) {
                    val passwordConfig = fasciaConfigRepository.getPasswordConfig()
                    _showPasswordValidationErrorForException.postValue(
                        ShowPasswordValidationErrorForException(
                            exception as BaseException, passwordConfig, true
                        )
                    )
                } else {
                    val errorMsgInt = ErrorMapper.getMessageId(exception as BaseException)
                    _showMessage.postValue(ShowMessage(null, errorMsgInt, true))
                }
            }
        }
    }

    // Chooses the stored address to edit. While billing matches delivery, both forms edit the
    // delivery address.
    fun editAddress(isDeliveryAddress: Boolean, countryCode: String, countryName: String) {
        var address: Address = deliveryAddress

        if (isBillingAddressSameAsDelivery) address = deliveryAddress
        else if (isDeliveryAddress) address = deliveryAddress else address = billingAddress

        if (isDeliveryAddress) {
            _editDeliveryAddress.postValue(
                EditDeliveryAddress(
                    countryCode, countryName, address
                )
            )
        } else {
            // Editing billing always turns sharing off first, so the posted flag is false.
            // Example: with sharing on, the billing form opens with the delivery address and
            // false.
            setBillingAddressSameAsDelivery(false)
            _editBillingAddress.postValue(
                EditBillingAddress(
                    countryCode, countryName, address, isBillingAddressSameAsDelivery
                )
            )
        }
    }

    // The peeked cart can be null. cartUtil receives it unchanged.
    fun getBillingAddressId(): String? {
        val cart = getPeekCart()
        return cartUtil.billingAddressId(cart)
    }

    // Loads billing countries and hands a successful result to processBillingCountries. For the
    // billing form, the billing card loader wraps the call.
    fun getBillingCountries(locale: String?, isDeliveryAddress: Boolean, addressLine1: String?,
                            enteredPostcode: String?
    ) {
        viewModelScope.launch {
            if (!isDeliveryAddress) {
                _showBillingAddressCardViewLoader.postValue(ShowBillingAddressCardViewLoader(true))
            }
            when (val result = getBillingCountriesUseCase()) {
                is Result.Error -> {
                    val messageId = ErrorMapper.getMessageId(result.throwable as BaseException)
                    _showMessage.postValue(ShowMessage(null, messageId, false))
                }

                is Result.Success -> {
                    processBillingCountries(
                        result.data, locale, isDeliveryAddress, addressLine1, enteredPostcode
                    )
                }
            }
            // This runs after either outcome, so the billing loader is always hidden once the
            // request ends.
            if (!isDeliveryAddress) {
                _showBillingAddressCardViewLoader.postValue(ShowBillingAddressCardViewLoader(false))
            }
        }
    }

    // Only Ireland has a county list. For "ie", success shows the list and hides the free-text
    // county field. Failure or any other country shows the text field and no list.
    fun getCountiesList(countryCode: String?, isDeliveryAddress: Boolean) {
        // A null countryCode does not match, so it takes the free-text branch.
        if (countryCode.equals("ie", ignoreCase = true)) {
            screenLoader.set(true)
            viewModelScope.launch {
                when (val result: Result<List<String>> = getCountiesUseCase()) {
                    is Result.Success -> {
                        _countiesListReceived.postValue(
                            CountiesListReceived(
                                true, result.data, isDeliveryAddress
                            )
                        )
                        _countyTextInput.postValue(CountyTextInput(false, isDeliveryAddress))
                        screenLoader.set(false)
                    }

                    is Result.Error -> {
                        _countyTextInput.postValue(CountyTextInput(true, isDeliveryAddress))
                        screenLoader.set(false)
                        _countiesListReceived.postValue(
                            CountiesListReceived(
                                false, null, isDeliveryAddress
                            )
                        )
                    }
                }
            }
        } else {
            _countiesListReceived.postValue(
                CountiesListReceived(
                    false, null, isDeliveryAddress
                )
            )
            _countyTextInput.postValue(CountyTextInput(true, isDeliveryAddress))
        }
    }

    fun getCountry(): String? {
        return fasciaConfigRepository.getCountryCode()
    }

    fun getDefaultLocale(): String? {
        return fasciaConfigRepository.getDefaultStore()
    }

    // If the snippet lookup returns null, a GDPRSignupText with null content is posted.
    fun getGDPRTextForSignUp() {
        viewModelScope.launch {
            val gdpr = getSnippetUseCase(GDPR_SNIPPET)
            _showGDPRSignupText.postValue(GDPRSignupText(gdpr?.content))
        }
    }

    // The GDPR text is fetched only when the marketing preference view is not needed. The view's
    // visibility is then set from the same config flag.
    fun getMarketingConfigStatus() {
        if (!isMarketingPreferenceNeeded()) {
            getGDPRTextForSignUp()
        }
        isMarketingPreferenceViewVisibility.set(isMarketingPreferenceNeeded())
    }

    fun getPasswordConfig(): PasswordConfig {
        return fasciaConfigRepository.getPasswordConfig()
    }

    fun getPeekCart(): Cart? {
        return cartRepositoryClean.peekCart
    }

    // Looks up addresses for a postcode. On success it posts the list with the flag false and
    // keeps the lookup input open. Failures become a message.
    fun getPredictiveAddressByPostalCode(postalCode: String) {
        viewModelScope.launch {
            when (val result = getAddressesByPostalCodeUseCase(postalCode)) {
                is Result.Success -> {
                    _closePredictiveAddressInput.postValue(ClosePredictiveAddressInput(false))
                    _onAddressListByPostCode.postValue(
                        OnAddressList(
                            result.data, false
                        )
                    )
                }

                is Result.Error -> {
                    _showMessage.postValue(
                        ShowMessage(
                            null,
                            ErrorMapper.getMessageId(result.throwable as BaseException),
                            false
                        )
                    )
                }
            }
        }
    }

    // Narrows a predictive search inside a container suggestion. Only success posts anything; an
    // error is dropped with no message.
    fun getPredictiveAddressByRefine(
        locale: String, inputString: String, containerAddressId: String?, isDeliveryAddress: Boolean
    ) {
        viewModelScope.launch {
            val result =
                getPredictedAddressByRefineUseCase(
                    inputString, locale, containerAddressId
                )
            when (result) {
                is Result.Success -> {
                    _closePredictiveAddressInput.postValue(ClosePredictiveAddressInput(false))
                    _onAddressListPredicted.postValue(
                        OnAddressListPredicted(result.data, isDeliveryAddress)
                    )
                }

                else -> {}
            }
        }
    }

    fun hasPredictiveAddress(): Boolean {
        return fasciaConfigRepository.hasPredictiveAddress()
    }

    fun isMarketingPreferenceNeeded(): Boolean {
        return appConfigRepository.isMarketingConsentNeeded()
    }

    // Resolves a spinner index to a name and code through the map's iteration order. That order
    // matches the TreeMap built earlier. The address is predictive only when the use case returns
    // true and that country supports prediction.
    fun onBillingCountrySelected(
        selectedItemIndex: Int, countryTreeMap: Map<String, String>, countryList: CountryList
    ) {
        val entrySeq: Sequence<Pair<String, String>> =
            ArrayList(countryTreeMap.entries).asSequence().mapIndexed { _, country -> country.key to country.value }
        // An index at or past the map size returns without posting anything.
        if (selectedItemIndex >= countryTreeMap.size) return
        val (country, countryCode) = entrySeq.elementAt(selectedItemIndex)
        // The chosen code is written to the shared static locale on NetworkRequestHelper before
        // the coroutine starts.
        NetworkRequestHelper.locale = countryCode

        var pcaPredictSupported = false
        for (item in countryList.countries) {
            // Takes the first and fifth components of each country entry, which are its code and
            // its prediction support. A code not found in the list leaves prediction off.
            val (itemCCode, _, _, _, pcaPredict) = item
            if (countryCode.equals(itemCCode, ignoreCase = true)) {
                pcaPredictSupported = pcaPredict
                break
            }
        }

        viewModelScope.launch {
            val result = getIsPredictiveAddressUseCase()
            // A failed use-case call counts as not predictive.
            var isPredictive = result is Result.Success && result.data == true
            isPredictive = isPredictive && pcaPredictSupported
            _onBillingCountrySelected.postValue(
                BillingCountrySelected(isPredictive, country, countryCode)
            )
        }
    }

    // This has the same flow as onBillingCountrySelected, but it sets no network locale and has no
    // index guard.
    fun onDeliveryCountrySelected(
        selectedItemIndex: Int, countryTreeMap: Map<String, String>, countryList: CountryList
    ) {
        val entrySeq: Sequence<Pair<String, String>> =
            ArrayList(countryTreeMap.entries).asSequence().mapIndexed { _, country -> country.key to country.value }
        // An index at or past the map size makes elementAt throw IndexOutOfBoundsException.
        val (country, countryCode) = entrySeq.elementAt(selectedItemIndex)

        var pcaPredictSupported = false
        for (item in countryList.countries) {
            val itemCCode = item.code
            val pcaPredict = item.pcaPredictSupported
            if (countryCode.equals(itemCCode, ignoreCase = true)) {
                pcaPredictSupported = pcaPredict
                break
            }
        }

        viewModelScope.launch {
            var isPredictive = false
            val result = getIsPredictiveAddressUseCase()
            if (result is Result.Success) {
                isPredictive = result.data == true
            }
            isPredictive = isPredictive && pcaPredictSupported
            _deliveryCountrySelected.postValue(
                DeliveryCountrySelected(isPredictive, country, countryCode)
            )
        }
    }

    // Decides the next predictive step from the first link of the chosen suggestion. "refine"
    // searches again inside that suggestion, and "select" fetches the full address. A null
    // suggestion, no links or any other rel does nothing.
    fun onPredictiveAddressSelected(
        predictedAdd: PredictAddress?,
        inputString: String,
        isDeliveryAddress: Boolean,
        countryCode: String,
        countryName: String
    ) {
        if (predictedAdd != null) {
            val links = predictedAdd.links
            if (!links.isNullOrEmpty()) {
                if (links[0].rel == "refine") {
                    // The country code is passed as the locale argument of the refine lookup.
                    getPredictiveAddressByRefine(
                        countryCode, inputString, predictedAdd.iD, isDeliveryAddress
                    )
                } else if (links[0].rel == "select") {
                    getPredictiveAddressBySelect(
                        predictedAdd.iD, isDeliveryAddress, countryCode, countryName
                    )
                }
            }
        }
    }

    // Saves a form's address, or shows the given error. It also stores the JDX flag that
    // createAccount reads later. Delivery saves post the current sharing flag and the country,
    // while billing saves post only the address.
    fun setAddress(
        firstName: String,
        lastName: String,
        addressLine1: String,
        addressLine2: String,
        town: String,
        county: String?,
        enteredPostcode: String,
        countryName: String,
        countryCode: String,
        isDeliveryAddress: Boolean,
        errorMessage: String?,
        isJdxRegistration: Boolean
    ) {
        this.isJdxRegistration = isJdxRegistration
        if (errorMessage == null) {
            // Irish postcodes go through PostcodeFormatter before they are stored. Other countries
            // keep the text exactly as entered.
            val postcode = if (countryCode.equals("ie", ignoreCase = true)) {
                PostcodeFormatter.format(enteredPostcode)
            } else {
                enteredPostcode
            }
            val address2Set = addSetAddress(
                firstName, lastName, addressLine1, addressLine2, town, county,
                postcode, countryName, countryCode, isDeliveryAddress,
                isBillingAddressSameAsDelivery, isJdxRegistration
            )
            if (isDeliveryAddress) {
                deliveryAddress = address2Set
                _showDeliveryAddress.postValue(
                    ShowDeliveryAddress(
                        address2Set,
                        isBillingAddressSameAsDelivery,
                        countryCode,
                        countryName
                    )
                )
            } else {
                billingAddress = address2Set
                _showBillingAddress.postValue(ShowBillingAddress(address2Set))
            }
        } else {
            // The literal error text is shown, with -1 in place of a message id.
            _showMessage.postValue(ShowMessage(errorMessage, -1, true))
        }
    }

    // Turning sharing off only clears the flag. The billing address stored last is kept.
    fun setBillingAddressSameAsDelivery(isChecked: Boolean) {
        isBillingAddressSameAsDelivery = isChecked
        if (isChecked) {
            // This assigns the same object rather than a copy, so later changes to the delivery
            // address are also visible through billingAddress.
            billingAddress = deliveryAddress
            _setBillingAddressSameAsDeliveryAddress.postValue(
                SetBillingAddressSameAsDeliveryAddress(deliveryAddress)
            )
        }
    }

    // Returns true only when a loyalty configuration exists and its loyalty2Popup entry is
    // non-null.
    fun shouldShowLoyaltyPopup(): Boolean {
        val loyaltyConfiguration = appConfigRepository.loyaltyConfiguration
        if (loyaltyConfiguration != null) {
            loyaltyConfiguration.configuration.loyalty2Popup?.let { return true }
        }
        return false
    }

    fun trackCustomerValidationError(screenName: AnalyticsScreen, errorMessage: String, fieldName: String) {
        appTracker.trackValidationError(screenName, errorMessage, fieldName)
    }

    // Updates the customer. On failure it only hides the loader and posts no message.
    fun updateCustomerDetails(customer: Customer) {
        viewModelScope.launch {
            _showLoader.postValue(true)
            when (val result = updateCustomerDetailsUseCase.invoke(customer)) {
                is Result.Error -> {
                    _showLoader.postValue(false)
                }

                is Result.Success -> {
                    _showLoader.postValue(false)
                    _updateCustomerDetails.postValue(result.data)
                }
            }
        }
    }

    // Returns null when the confirmation is valid. Otherwise it returns the failure together with
    // the password rules from getPasswordConfigUseCase, so the caller can show which rule failed.
    fun validateAccountConfirmPassword(
        confirmPassword: String, password: String
    ): Pair<BaseException, PasswordConfig>? {
        val validated = when (val passwordResult =
            validateConfirmPasswordForCreateAccountUseCase(confirmPassword, password)) {
            is Result.Error -> {
                val exception = passwordResult.throwable as BaseException
                val config = getPasswordConfigUseCase()
                Pair(first = exception, second = config)
            }

            is Result.Success -> {
                null
            }
        }
        return validated
    }

    // This works the same way as validateAccountConfirmPassword, but checks the password on its
    // own.
    fun validateAccountPassword(password: String): Pair<BaseException, PasswordConfig>? {
        val validated =
            when (val passwordResult = validatePasswordForCreateAccountUseCase(password)) {
                is Result.Error -> {
                    val exception = passwordResult.throwable as BaseException
                    val config = getPasswordConfigUseCase()
                    Pair(first = exception, second = config)
                }

                is Result.Success -> {
                    null
                }
            }
        return validated
    }

    // Validates the full form plus address in one call. A null county is sent as an empty string.
    // Failure stores the exception in errorState and returns false.
    fun validateAddress(
        firstName: String,
        lastName: String,
        emailAddress: String,
        password: String,
        confirmPassword: String,
        mobile: String,
        dob: String?,
        gender: String?,
        address1: String,
        address2: String,
        town: String,
        county: String?,
        postalCode: String,
        countryCode: String
    ): Boolean {
        val result =
            validateAddressUseCase(
                firstName,
                lastName,
                emailAddress,
                password,
                confirmPassword,
                mobile,
                dob,
                gender,
                address1,
                address2,
                town,
                county ?: "",
                postalCode,
                countryCode
            )
        return when (result) {
            is Result.Error -> {
                // setValue must be called on the main thread, so this method has to be called from
                // there.
                _errorState.value = result.throwable as BaseException
                false
            }

            is Result.Success -> {
                // On success the boolean from the use case is returned as it is, so a successful
                // call can still return false.
                result.data
            }
        }
    }

    // Each field validator returns a string-resource id from ErrorMapper when the value is
    // rejected, and null when it is accepted.
    fun validateDob(dob: String): Int? {
        return when (val dobResult = validateDateOfBirthUseCase(dob)) {
            is Result.Error -> {
                ErrorMapper.getMessageId(dobResult.throwable as BaseException)
            }

            is Result.Success -> {
                null
            }
        }
    }

    fun validateEmail(emailText: String): Int? {
        return when (val emailResult = validateEmailUseCase(emailText)) {
            is Result.Error -> {
                ErrorMapper.getMessageId(emailResult.throwable as BaseException)
            }

            is Result.Success -> {
                null
            }
        }
    }

    fun validateFirstname(firstName: String): Int? {
        return when (val firstNameResult = validateFirstnameUseCase(firstName)) {
            is Result.Error -> {
                ErrorMapper.getMessageId(firstNameResult.throwable as BaseException)
            }

            is Result.Success -> {
                null
            }
        }
    }

    fun validateLastname(lastName: String): Int? {
        return when (val lastNameResult = validateLastnameUseCase(lastName)) {
            is Result.Error -> {
                ErrorMapper.getMessageId(lastNameResult.throwable as BaseException)
            }

            is Result.Success -> {
                null
            }
        }
    }

    fun validatePhone(phone: String): Int? {
        return when (val phoneResult = validatePhoneNumberUseCase(phone)) {
            is Result.Error -> {
                ErrorMapper.getMessageId(phoneResult.throwable as BaseException)
            }

            is Result.Success -> {
                null
            }
        }
    }

    // Loads delivery countries and preselects the entry for defaultStore, with the GB entry as
    // fallback. The delivery card loader is shown before the request and hidden after either
    // outcome.
    fun getDeliveryCountries(defaultStore: String?) {
        viewModelScope.launch {
            _deliveryAddressCardViewLoader.postValue(true)
            when (val result = getDeliveryCountriesUseCase()) {
                is Result.Error -> {
                    val messageId =
                        ErrorMapper.getMessageId(result.throwable as BaseException)
                    _showMessage.postValue(ShowMessage(null, messageId, false))
                }

                is Result.Success -> {
                    processDeliveryCountries(result.data, defaultStore)
                }
            }
            _deliveryAddressCardViewLoader.postValue(false)
        }
    }
}
