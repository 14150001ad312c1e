/*
 * Drives a checkout billing-address form. It loads billing countries into an ordered name-to-code
 * map, then picks predictive lookup, postcode lookup or manual entry from configuration and the
 * selected country, and validates the entered fields before saving. The screen calls
 * updateArgumentsData first, because locale, deliveryAddress and the contact and guest fields feed
 * getLocale, handleEditAddress and saveCustomer. Results reach the view only through LiveData
 * fields, mostly set inside viewModelScope coroutines. On submit, validateAddress either updates
 * the address of a customer already on the cart or builds a new Customer and creates the account,
 * then emits closeBillingAddressView on success or errorCode on failure.
 */
package com.jd.vallario.ui.checkout.details.billingaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppTracker
import app.analytics.AnalyticsScreen
import app.analytics.RedeyeTracker
import com.jd.vallario.R
import com.jd.vallario.ui.checkout.DeliverySlotParcelable
import com.jd.vallario.ui.checkout.details.ShowAddressChooser
import com.jd.vallario.ui.checkout.details.ShowDeliveryAddressInput
import com.jd.vallario.ui.checkout.details.TrackUserSignInSuccess
import com.vallario.domain.common.Result
import com.vallario.domain.entities.billingcountries.CountryList
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.PredictAddress
import com.vallario.domain.exception.BaseException
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.address.GetAddressesByPostCodeUseCase
import com.vallario.domain.usecase.address.GetPredictedAddressByRefineUseCase
import com.vallario.domain.usecase.address.GetPredictedAddressForIdUseCase
import com.vallario.domain.usecase.cart.AddOrUpdateCustomerAddressUseCase
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.counties.GetCountiesUseCase
import com.vallario.domain.usecase.countries.GetBillingCountriesUseCase
import com.vallario.domain.usecase.countries.GetPeekBillingCountriesUseCase
import com.vallario.domain.usecase.customer.GetCustomerBillingAddressUseCase
import com.vallario.domain.usecase.customer.GetCustomerDeliveryAddressUseCase
import com.vallario.domain.usecase.customer.GetCustomerUseCase
import com.vallario.domain.usecase.customer.IsBillingAddressSameAsDeliveryUseCase
import com.vallario.domain.usecase.customer.IsJdxMemberUseCase
import com.vallario.domain.usecase.customer.createaccount.CreateAccountUseCase
import com.vallario.domain.usecase.validation.ValidateAddress1UseCase
import com.vallario.domain.usecase.validation.ValidateAddress2UseCase
import com.vallario.domain.usecase.validation.ValidateCountyUseCase
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase
import com.vallario.domain.usecase.validation.ValidatePostCodeUseCase
import com.vallario.domain.usecase.validation.ValidateTownUseCase
import errors.ErrorMapper
import airship.WebViewBridgeListener
import postcode.PostcodeFormatter
import tracking.CartTracker
import logging.ErrorLogger
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Screen state lives in plain vars for the life of the ViewModel. The fields set by
 * updateArgumentsData stay null or false until that call, so a save made before it builds a
 * customer with no email or phone, which isCustomerValid rejects.
 */
class BillingAddressViewModel constructor(
    private val getBillingCountriesUseCase: GetBillingCountriesUseCase,
    private val getCustomerDeliveryAddressUseCase: GetCustomerDeliveryAddressUseCase,
    private val getCustomerBillingAddressUseCase: GetCustomerBillingAddressUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val getPredictedAddressForIdUseCase: GetPredictedAddressForIdUseCase,
    private val addOrUpdateCustomerAddressUseCase: AddOrUpdateCustomerAddressUseCase,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val getAddressesByPostCodeUseCase: GetAddressesByPostCodeUseCase,
    private val getPeekBillingCountriesUseCase: GetPeekBillingCountriesUseCase,
    private val getPredictedAddressByRefineUseCase: GetPredictedAddressByRefineUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val isBillingAddressSameAsDeliveryUseCase: IsBillingAddressSameAsDeliveryUseCase,
    private val isJdxMemberUseCase: IsJdxMemberUseCase,
    private val validateFirstNameUseCase: ValidateFirstnameUseCase,
    private val validateLastNameUseCase: ValidateLastnameUseCase,
    private val validateAddress1UseCase: ValidateAddress1UseCase,
    private val validateAddress2UseCase: ValidateAddress2UseCase,
    private val validateTownUseCase: ValidateTownUseCase,
    private val validateCountyUseCase: ValidateCountyUseCase,
    private val validatePostCodeUseCase: ValidatePostCodeUseCase,
    private val getCountiesUseCase: GetCountiesUseCase,
    private val appTracker: AppTracker,
    private val uaTracker: WebViewBridgeListener,
    private val cartTracker: CartTracker
) : ViewModel() {

    // Filled with postValue from getPredictiveAddressByRefine and left unchanged when a refine
    // request fails.
    private val _onAddressListPredicted =
        MutableLiveData<List<PredictAddress>>()
    val onAddressListPredicted: LiveData<List<PredictAddress>> = _onAddressListPredicted
    private val _showAddressChooser = MutableLiveData<ShowAddressChooser>()
    val showAddressChooser: LiveData<ShowAddressChooser> = _showAddressChooser
    private val _hideAddressPredictiveContainer = MutableLiveData<Boolean>()
    val hideAddressPredictiveContainer: LiveData<Boolean> = _hideAddressPredictiveContainer
    private val _showBillingAddressInput = MutableLiveData<ShowDeliveryAddressInput>()
    val showBillingAddressInput: LiveData<ShowDeliveryAddressInput> = _showBillingAddressInput
    private val _hideAddressEditContainer = MutableLiveData<Boolean>()
    val hideAddressEditContainer: LiveData<Boolean> = _hideAddressEditContainer
    private val _setAddressOnAddressEdit = MutableLiveData<Address>()
    val setAddressOnAddressEdit: LiveData<Address> = _setAddressOnAddressEdit
    private val _trackUserSignInSuccess = MutableLiveData<TrackUserSignInSuccess>()
    val trackUserSignInSuccess: LiveData<TrackUserSignInSuccess> = _trackUserSignInSuccess
    private val _showBillingAddressLoader = MutableLiveData<Boolean>()
    val showBillingAddressLoader: LiveData<Boolean> = _showBillingAddressLoader
    private val _showAddressEditView = MutableLiveData<Address>()
    val showAddressEditView: LiveData<Address> = _showAddressEditView
    // Carries the address the view closes with: the saved address after an update, or whatever
    // getCustomerBillingAddressUseCase returns after account creation, which may be null.
    private val _closeBillingAddressView = MutableLiveData<Address?>()
    val closeBillingAddressView: LiveData<Address?> = _closeBillingAddressView
    private val _showPredictiveAddressInput = MutableLiveData<Boolean>()
    val showPredictiveAddressInput: LiveData<Boolean> = _showPredictiveAddressInput
    // Holds a string resource id, either from ErrorMapper or the generic customer-save failure
    // message.
    private val _errorCode = MutableLiveData<Int>()
    val errorCode: LiveData<Int> = _errorCode
    private val _showBillingAddressViewCountrySpinner = MutableLiveData<Boolean>()
    val showBillingAddressViewCountrySpinner: LiveData<Boolean> =
        _showBillingAddressViewCountrySpinner

    // Each validation LiveData holds null when its field last passed, or a message resource id
    // when it failed; applyValidation sets them.
    private val _firstNameValidationError = MutableLiveData<Int?>()
    val firstNameValidation: LiveData<Int?> get() = _firstNameValidationError

    private val _lastNameValidationError = MutableLiveData<Int?>()
    val lastNameValidationError: LiveData<Int?> get() = _lastNameValidationError

    private val _townValidationError = MutableLiveData<Int?>()
    val townValidationError: LiveData<Int?> get() = _townValidationError

    private val _address1ValidationError = MutableLiveData<Int?>()
    val address1ValidationError: LiveData<Int?> get() = _address1ValidationError

    private val _address2ValidationError = MutableLiveData<Int?>()
    val address2ValidationError: LiveData<Int?> get() = _address2ValidationError

    private val _countyValidationError = MutableLiveData<Int?>()
    val countyValidationError: LiveData<Int?> get() = _countyValidationError

    private val _postCodeValidationError = MutableLiveData<Int?>()
    val postCodeValidationError: LiveData<Int?> get() = _postCodeValidationError

    // Gets an empty list for any locale other than "ie" and when the counties lookup fails, so
    // observers can clear the county choices.
    private val _showCounties = MutableLiveData<MutableList<String>>()
    val showCounties: LiveData<MutableList<String>> get() = _showCounties

    // Starts empty and changes only through handleBillingCountrySelected or
    // setBillingAddressCountryName.
    private var billingAddressCountryName = ""

    private var deliveryAddress: Address? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var isGuest: Boolean = false
    private var password: String? = null
    private var phoneNumber: String? = null
    private var emailAddress: String? = null
    // Converted into a DeliverySlot and passed to account creation together with the new customer.
    private var chooseDeliverySlot: DeliverySlotParcelable? = null
    // Supplied by updateArgumentsData, replaced by the selected country code in
    // handleBillingCountrySelected, and filled lazily from the fascia country code by getLocale.
    private var locale: String? = null
    private var billingAddress: Address? = null
    // Set by getPredictiveAddress; handleEditAddress copies it into the edit form when the locale
    // matches the selected country.
    private var predictiveAddress: PredictAddress? = null
    // Set from outside. When true, saveCustomer takes names and primary flags from deliveryAddress
    // and ignores its billingAddress argument.
    var sameAsDeliveryAddress: Boolean = false
    var addressCountryCode: String? = null
        private set
    // An insertion-ordered map from display name to country code, so a spinner position equals an
    // entry index. A display name that repeats keeps its first position but takes the later code.
    var countryTreeMap: LinkedHashMap<String, String>? = null
        private set
    // Starts true and turns false when configuration disables prediction or the chosen country
    // lacks prediction support; setShowPredictive can turn it back on.
    private var showPredictive: Boolean = true

    // Chooses what the edit form shows. A given address is shown as is, and its locale becomes
    // addressCountryCode. Otherwise, with prediction on, the outcome depends on whether the locale
    // matches the selected country. With prediction off, the form gets a blank address.
    fun handleEditAddress(address: Address?) {
        if (address != null) {
            address.locale?.let {
                addressCountryCode = it
            }
            _setAddressOnAddressEdit.value = address
            _hideAddressEditContainer.value = false
        } else if (hasPredictiveAddress() && showPredictive) {
            // With prediction on but no locale, this call emits nothing.
            if (locale != null) {
                // Matches case-insensitively, so locale "ie" and addressCountryCode "IE" count as
                // equal. A null addressCountryCode never matches, which sends control to the else
                // branch.
                if (locale!!.isNotEmpty() && addressCountryCode?.uppercase(Locale.ROOT)
                        .equals(locale?.uppercase(Locale.ROOT), ignoreCase = true)
                ) {
                    // Stays true only when no predicted address has been resolved, in which case
                    // the predictive input is shown instead of a prefilled form.
                    var showEditAddress: Boolean = true
                    if (predictiveAddress != null) {
                        showEditAddress = false

                        // Only the five address lines are copied; names, locale and country keep
                        // the defaults of a new Address.
                        val address = Address()
                        address.address1 = predictiveAddress!!.address1
                        address.address2 = predictiveAddress!!.address2
                        address.town = predictiveAddress!!.town
                        address.county = predictiveAddress!!.county
                        address.postcode = predictiveAddress!!.postcode
                        _setAddressOnAddressEdit.value = address
                    }
                    if (showEditAddress) {
                        _showPredictiveAddressInput.value = true
                    }
                } else {
                    // The locale differs from the selected country, so prediction is hidden and
                    // the counties for the locale are loaded for manual entry.
                    _hideAddressPredictiveContainer.value = true
                    getCountiesList(locale)
                }
            }
        } else {
            // Empty strings rather than nulls are emitted so every form field is cleared.
            val address = Address()
            address.address1 = ""
            address.address2 = ""
            address.town = ""
            address.county = ""
            address.postcode = ""
            _hideAddressEditContainer.value = false
            _setAddressOnAddressEdit.value = address
            getCountiesList(locale)
        }
    }

    // Decides between updating an existing customer's address and creating a new customer on
    // submit.
    fun isCustomerSetOnCart(): Boolean {
        return getCachedCartUseCase.invoke()?.customer?.id != null
    }

    // True only when both the cached cart and the current customer carry a billing address.
    fun isBillingAddressSetOnCart(): Boolean {
        return getCachedCartUseCase.invoke()?.billingAddress != null &&
                getCustomer()?.billingAddress() != null
    }

    // The position indexes the map entries in insertion order; position 2 picks the third country
    // added by setBillingCountriesToMap. getBillingCountries must have succeeded first, and the
    // catch covers only an out-of-range position.
    fun handleBillingCountrySelected(position: Int) {
        try {
            val map = countryTreeMap!!
            val entry = ArrayList(map.entries)[position]
            val countryName = entry.key
            val countryCode = entry.value
            billingAddressCountryName = countryName
            addressCountryCode = countryCode
            if (hasPredictiveAddress()) {
                // The locale now follows the chosen country, so later refine calls and
                // handleEditAddress compare against it.
                locale = countryCode
                var hasPrediction = false
                // A null country list means no match is found, so prediction is treated as
                // unsupported.
                val countryList = getPeekBillingCountriesUseCase.invoke()
                if (countryList != null) {
                    for (i in 0 until countryList.countries.size) {
                        val country = countryList.countries[i]
                        val code = country.code
                        // The loop stops at the first matching code and enables prediction only if
                        // that country has pcaPredictSupported set.
                        if (addressCountryCode.equals(code, ignoreCase = true)) {
                            if (country.pcaPredictSupported) {
                                hasPrediction = true
                            }
                            break
                        }
                    }
                }
                if (hasPrediction) {
                    showPredictive = true
                    _showPredictiveAddressInput.value = true
                } else {
                    showPredictive = false
                    _hideAddressPredictiveContainer.value = true
                    // Emits null on showAddressEditView, so observers open the edit view without
                    // an address.
                    _showAddressEditView.value = null
                }
            } else {
                // Prediction is off in configuration, so the country spinner is shown and the flow
                // goes straight to manual entry.
                _showBillingAddressViewCountrySpinner.value = true
                _hideAddressPredictiveContainer.value = true
                _showAddressEditView.value = null
                showPredictive = false
            }
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.report(e, true)
        }
    }

    // Queries the use case on every call, so the result reflects the latest customer state.
    fun getCustomer(): Customer? = getCustomerUseCase.invoke()

    fun isItStoreDelivery(): Boolean =
        getCachedCartUseCase.invoke()?.delivery?.storeID != null

    // Builds the name-to-code map in the order countryList supplies. Each code is turned into a
    // display name in the default locale; under an English default, "ie" becomes "Ireland".
    // Countries with a null code are skipped.
    private fun setBillingCountriesToMap(countryList: CountryList) {
        countryTreeMap = LinkedHashMap()
        countryTreeMap?.clear()
        for (country in countryList.countries) {
            val code: String? = country.code
            countryTreeMap?.let {
                code?.let { code ->
                    val countryName = Locale("", code).displayCountry
                    it[countryName] = code
                }
            }
        }
        // The map was just created, so the input event is always emitted, even for an empty
        // country list.
        countryTreeMap?.let { ShowDeliveryAddressInput(true, it) }
            ?.let { _showBillingAddressInput.value = it }
    }

    // Only the exact code "ie", in any letter case, starts the counties fetch; all other locales
    // get an empty list at once.
    private fun getCountiesList(locale: String?) {
        if (locale.equals("ie", ignoreCase = true)) {
            viewModelScope.launch {
                when (val result = getCountiesUseCase()) {
                    is Result.Success -> _showCounties.value = result.data.toMutableList()
                    is Result.Error -> _showCounties.value = arrayListOf()
                }
            }
        } else {
            _showCounties.value = arrayListOf()
        }
    }

    // Returns silently when no locale is set yet. Failures are ignored, so the last predicted list
    // stays on screen.
    fun getPredictiveAddressByRefine(inputString: String, id: String?) {
        viewModelScope.launch {
            val loc = locale ?: return@launch
            when (val result = getPredictedAddressByRefineUseCase.invoke(inputString, loc, id)) {
                is Result.Success -> _onAddressListPredicted.postValue(result.data)
                is Result.Error -> Unit
            }
        }
    }

    // Shows the loader until the lookup ends. A non-empty result opens the address chooser and
    // hides prediction. An empty result or any error clears the stored billing address and opens
    // manual entry.
    fun doPostCodeLookup(postCode: String) {
        _showBillingAddressLoader.value = true
        viewModelScope.launch {
            when (val result = getAddressesByPostCodeUseCase.invoke(postCode)) {
                is Result.Success -> {
                    _showBillingAddressLoader.value = false
                    if (result.data.isNotEmpty()) {
                        _showAddressChooser.value = result.data.let { ShowAddressChooser(it, true) }
                        _hideAddressPredictiveContainer.value = true
                    } else {
                        setBillingAddress(null)
                        _showAddressEditView.value = null
                    }
                }

                else -> {
                    _showBillingAddressLoader.value = false
                    setBillingAddress(null)
                    _showAddressEditView.value = null
                }
            }
        }
    }

    // A customer counts as valid only when first name, last name, email and phone are all non-null
    // and non-empty.
    private fun isCustomerValid(customer: Customer): Boolean {
        val stringList = listOf(
            customer.firstName,
            customer.lastName,
            customer.email,
            customer.phone
        )
        for (s in stringList) if (s.isNullOrEmpty()) return false
        return true
    }

    // Resolves in order: the stored locale lowercased, then the delivery address locale unchanged,
    // then the fascia country code lowercased and cached into locale, else "". With locale null
    // and a delivery locale of "GB", the result is "GB".
    fun getLocale(): String {
        if (!locale.isNullOrEmpty()) {
            return locale!!.lowercase(Locale.getDefault())
        }
        deliveryAddress?.locale?.let { return it }
        val fasciaLocale = fasciaConfigRepository.getCountryCode()
        if (fasciaLocale?.lowercase(Locale.getDefault())?.isNotEmpty() == true) {
            locale = fasciaLocale.lowercase(Locale.getDefault())
            return locale!!
        }
        return ""
    }

    // Needs addressCountryCode; without it nothing is requested. On success the resolved address
    // is stored for handleEditAddress to prefill, and the view moves from prediction to the edit
    // form. Errors change no state.
    fun getPredictiveAddress(predictId: String) {
        viewModelScope.launch {
            val countryCode = addressCountryCode ?: return@launch
            val result = getPredictedAddressForIdUseCase.invoke(predictId, countryCode)
            when (result) {
                is Result.Success -> {
                    predictiveAddress = result.data
                    _showAddressEditView.value = null
                    _hideAddressPredictiveContainer.value = true
                }
                is Result.Error -> {
                    // Do nothing on error
                }
            }
        }
    }

    // Builds a new address marked as primary billing but not primary. Its id is cleared and an
    // empty postcode becomes null. The country name is looked up in countryTreeMap by code.
    private fun createBillingAddress(
        firstName: String?,
        lastName: String?,
        address1: String?,
        address2: String?,
        town: String?,
        county: String?,
        postCode: String?,
        addressCountryCode: String?
    ): Address {
        val address = Address()
        try {
            address.address1 = address1
            address.address2 = address2
            address.town = town
            address.county = county
            address.locale = addressCountryCode
            address.id = null
            address.firstName = firstName
            address.lastName = lastName
            if (postCode == "") {
                address.postcode = null
            } else {
                address.postcode = postCode
            }
            address.isPrimaryBillingAddress = true
            address.isPrimaryAddress = false

            // The code comparison is exact and case-sensitive, and the first matching entry wins.
            // With no match the country is null; with no map, the country keeps its default.
            countryTreeMap?.let { map ->
                var countryName: String? = null
                for ((key, value) in map) {
                    if (value == addressCountryCode) {
                        countryName = key
                        break
                    }
                }
                address.country = countryName
            }
        } catch (e: Exception) {
            ErrorLogger.report(e, true)
        }
        return address
    }

    // Runs the field validations, builds the billing address, then saves it by the cart-customer
    // or new-customer path. Any failing field stops the flow, and its error shows through its
    // LiveData.
    fun validateAddress(
        firstName: String,
        lastName: String,
        address1: String,
        address2: String,
        town: String,
        county: String,
        postcode: String,
        countryCode: String
    ) {
        var postcode: String = postcode
        // Only the exact lowercase "ie" has its postcode reformatted before validation and saving.
        if (countryCode == "ie") {
            postcode = PostcodeFormatter.format(postcode)
        }

        // The && chain stops at the first failure, so later fields are not re-validated and their
        // error LiveData keep earlier values.
        if (!(validateFirstName(firstName)
                    && validateLastName(lastName)
                    && validateAddress1(address1)
                    && validateAddress2(address2)
                    && validateTown(town)
                    && validateCounty(county)
                    && validatePostCode(postcode))
        ) {
            return
        }

        // Falls back to the fascia country code, lowercased, when no country has been selected.
        val countryCodeForAddress = this.addressCountryCode
            ?: fasciaConfigRepository.getCountryCode()?.lowercase(Locale.getDefault())
        val address = createBillingAddress(
            firstName,
            lastName,
            address1,
            address2,
            town,
            county,
            postcode,
            countryCodeForAddress
        )

        if (isCustomerSetOnCart()) {
            updateAddress(address)
        } else {
            saveCustomer(address)
        }
    }

    // For a customer already on the cart, prefers the delivery address from the use case and falls
    // back to the passed one; if both are null, nothing happens. Otherwise the delivery address
    // goes through saveCustomer, whose result depends on sameAsDeliveryAddress.
    fun onClickBillingAddressSameAsDelivery() {
        if (isCustomerSetOnCart()) {
            val customerAddress =
                getCustomerDeliveryAddressUseCase.invoke() ?: deliveryAddress
            customerAddress?.let {
                updateAddress(it)
            }
        } else {
            saveCustomer(deliveryAddress)
        }
    }

    // Marks the customer active and creates the account with the optional delivery slot. On
    // success the view closes with the stored billing address, and sign-in is tracked only when
    // the customer object has an id and customer accounts are available. On error, the mapped
    // message and a failed sign-in event are emitted.
    private fun createAccountAndLogin(customer: Customer) {
        customer.isActive = true

        _showBillingAddressLoader.value = true

        viewModelScope.launch {
            // The nominated slot chosen on the delivery step goes on the cart with the new customer.
            val result = createAccountUseCase(customer, chooseDeliverySlot?.let { DeliverySlot(it.deliveryMethodId, it.date, it.timeSlot) })
            when (result) {
                is Result.Success -> {
                    _showBillingAddressLoader.value = false
                    _closeBillingAddressView.value = getCustomerBillingAddressUseCase.invoke()

                    uaTracker.setReturnUrl(customer.email)
                    if (customer.id != null && fasciaConfigRepository.isCustomerAccountsAvailable())
                        trackUserSignInSuccess(customer)
                }

                is Result.Error -> {
                    _showBillingAddressLoader.value = false
                    // The throwable is cast to BaseException; any other type makes the cast throw
                    // inside the coroutine.
                    val stringId = ErrorMapper.getMessageId(result.throwable as BaseException)
                    _errorCode.value = stringId
                    _trackUserSignInSuccess.value =
                        TrackUserSignInSuccess(false, stringId, customer)
                }
            }
        }
    }

    // On success the returned address becomes the stored billing address and closes the view, and
    // the return URL is set from the current customer's email when a customer exists.
    private fun updateAddress(address: Address) {
        _showBillingAddressLoader.value = true

        viewModelScope.launch {

            when (val result = addOrUpdateCustomerAddressUseCase.invoke(address, true)) {
                is Result.Success -> {
                    // Address has been saved or updated successfully
                    setBillingAddress(result.data)
                    _closeBillingAddressView.value = result.data
                    _showBillingAddressLoader.value = false
                    getCustomer()?.let { it1 -> uaTracker.setReturnUrl(it1.email) }
                }

                is Result.Error -> {
                    _showBillingAddressLoader.value = false
                    val stringId = ErrorMapper.getMessageId(result.throwable as BaseException)
                    _errorCode.value = stringId
                }
            }
        }
    }

    // Sets the user identity only when the customer has an id, then always records a login and a
    // successful account creation for the checkout details screen.
    private fun trackUserSignInSuccess(customer: Customer) {
        customer.id?.let {
            appTracker.setUserIdentity(it, customer.email, isJdxMember())
        }

        appTracker.trackLogin(customer, false, RedeyeTracker.AnalyticsEventSource.ACCOUNT)

        appTracker.trackAccountCreation(
            true,
            null,
            AnalyticsScreen.CHECKOUT_DETAILS.screenName,
            customer.isGuest
        )
    }

    // Builds a new Customer from the stored arguments. Its address list holds the billing address
    // first, unless sameAsDeliveryAddress is set, and then the delivery address. Contact checks
    // run before any network call.
    private fun saveCustomer(billingAddress: Address?) {
        val customer = Customer()
        val addresses: MutableList<Address> = mutableListOf()

        // The delivery address becomes both primary and primary billing and supplies the names;
        // the billing address argument is not used.
        if (sameAsDeliveryAddress) {
            deliveryAddress?.isPrimaryAddress = true
            deliveryAddress?.isPrimaryBillingAddress = true
            customer.firstName = deliveryAddress?.firstName
            customer.lastName = deliveryAddress?.lastName
        } else if (billingAddress != null) {
            billingAddress.canSetPrimaryAddress = true
            billingAddress.canSetPrimaryBillingAddress = true
            addresses.add(billingAddress)
            customer.firstName = billingAddress.firstName
            customer.lastName = billingAddress.lastName
        }

        // The delivery address is always appended when present, after any billing address.
        deliveryAddress?.canSetPrimaryAddress = true
        deliveryAddress?.canSetPrimaryBillingAddress = true
        deliveryAddress?.let { addresses.add(it) }
        customer.addresses = addresses
        // The email is written only when one was supplied; otherwise the Customer default stays.
        emailAddress?.let { customer.email = it }
        customer.phone = phoneNumber
        customer.enrolledForEmailMarketing = false

        // Guests get an empty password; registered users get the stored password when it is not
        // null.
        if (isGuest) {
            customer.isGuest = true
            customer.password = ""
        } else {
            customer.isGuest = false
            password?.let { customer.password = it }
        }

        // A customer missing any of first name, last name, email or phone gets the generic
        // save-failure message and no account request.
        if (!isCustomerValid(customer)) {
            _errorCode.value = R.string.dialog_customer_details_save_failed_message
        } else {
            createAccountAndLogin(customer)
        }
    }

    // Returns null without a cached cart. When billing matches delivery, the cart's delivery
    // address is returned; otherwise the current customer's billing address, or null without a
    // customer.
    fun getBillingAddressFromCart(): Address? {
        getCachedCartUseCase.invoke()?.let {
            if (isBillingAddressSameAsDeliveryUseCase.invoke()) {
                return it.deliveryAddress
            } else {
                getCustomer()?.let { customer ->
                    return customer.billingAddress()
                }
            }
        }
        return null
    }

    // Must succeed before handleBillingCountrySelected can index countryTreeMap or
    // createBillingAddress can find a country name.
    fun getBillingCountries() {
        _showBillingAddressLoader.value = true
        viewModelScope.launch {
            when (val result = getBillingCountriesUseCase.invoke()) {
                is Result.Success -> {
                    setBillingCountriesToMap(result.data)
                    _showBillingAddressLoader.value = false
                }

                is Result.Error -> {
                    _showBillingAddressLoader.value = false
                    val stringId = ErrorMapper.getMessageId(result.throwable as BaseException)
                    _errorCode.value = stringId
                }
            }
        }
    }

    fun getAddressList(): List<Address>? = getCustomerUseCase.invoke()?.addresses

    // Lets the view record a failed account creation with its own error text and guest flag.
    fun trackCreateAccountFailed(errorString: String, isGuest: Boolean) {
        appTracker.trackAccountCreation(
            false,
            errorString,
            AnalyticsScreen.CHECKOUT_DETAILS.screenName,
            isGuest
        )
    }

    // Reads configuration on every call, so a change in fascia config takes effect on the next
    // check.
    private fun hasPredictiveAddress(): Boolean {
        return fasciaConfigRepository.hasPredictiveAddress()
    }

    // Overwrites all nine fields, nulls included, so a null locale here makes getLocale derive it
    // again.
    fun updateArgumentsData(
        deliveryAddress: Address?,
        firstName: String?,
        lastName: String?,
        isGuest: Boolean,
        password: String?,
        phoneNumber: String?,
        emailAddress: String?,
        chooseDeliverySlot: DeliverySlotParcelable?,
        locale: String?
    ) {
        this.deliveryAddress = deliveryAddress
        this.firstName = firstName
        this.lastName = lastName
        this.isGuest = isGuest
        this.password = password
        this.phoneNumber = phoneNumber
        this.emailAddress = emailAddress
        this.chooseDeliverySlot = chooseDeliverySlot
        this.locale = locale
    }

    fun setBillingAddress(billingAddress: Address?) {
        this.billingAddress = billingAddress
    }

    fun setShowPredictive(showPredictive: Boolean) {
        this.showPredictive = showPredictive
    }

    fun getFirstName(): String? {
        return firstName
    }

    fun getLastName(): String? {
        return lastName
    }

    fun getBillingAddressCountryName(): String {
        return billingAddressCountryName
    }

    fun setBillingAddressCountryName(countryName: String) {
        billingAddressCountryName = countryName
    }

    fun isJdxMember(): Boolean = isJdxMemberUseCase.invoke()

    // Each field validator writes its error LiveData and returns whether the field passed, so it
    // works both per field and inside validateAddress.
    fun validateFirstName(firstName: String): Boolean {
        return applyValidation(validateFirstNameUseCase.invoke(firstName), _firstNameValidationError)
    }

    fun validateLastName(lastName: String): Boolean {
        return applyValidation(validateLastNameUseCase.invoke(lastName), _lastNameValidationError)
    }

    fun validateAddress1(address1: String): Boolean {
        return applyValidation(validateAddress1UseCase.invoke(address1), _address1ValidationError)
    }

    fun validateAddress2(address2: String): Boolean {
        return applyValidation(validateAddress2UseCase.invoke(address2), _address2ValidationError)
    }

    fun validateTown(town: String): Boolean {
        return applyValidation(validateTownUseCase.invoke(town), _townValidationError)
    }

    fun validateCounty(county: String): Boolean {
        // County and postcode rules take the current addressCountryCode, so selecting a country
        // can change whether the same input passes.
        return applyValidation(validateCountyUseCase.invoke(county, addressCountryCode), _countyValidationError)
    }

    fun validatePostCode(postCode: String): Boolean {
        return applyValidation(validatePostCodeUseCase.invoke(postCode, addressCountryCode), _postCodeValidationError)
    }

    // A Success clears the field error and counts as passing; an Error sets the mapped message id
    // and counts as failing. Like the other handlers, it expects a BaseException in the error.
    private fun applyValidation(result: Result<Boolean>, errorField: MutableLiveData<Int?>): Boolean =
        when (result) {
            is Result.Success -> {
                errorField.value = null
                true
            }
            is Result.Error -> {
                errorField.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                false
            }
        }
}
