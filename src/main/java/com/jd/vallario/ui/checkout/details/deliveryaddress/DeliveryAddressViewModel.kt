/*
 * Drives the checkout delivery-address screen. It loads delivery countries into a name-to-code map
 * and moves the user between predictive lookup, postcode lookup and manual entry, then validates
 * each field and saves the address through a use case. The screen observes the LiveData fields for
 * loaders, the address chooser, edit-form contents, per-field error string ids and a close event
 * that carries the saved address. updateArgumentsData seeds the name, postcode, locale and any
 * existing address. handleDeliveryCountrySelected sets addressCountryCode and locale, which later
 * validation, county loading and prediction read. validateAddress checks the fields in order and
 * saves only if every check passes.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jd.vallario.R
import com.jd.vallario.ui.checkout.details.ShowAddressChooser
import com.jd.vallario.ui.checkout.details.ShowDeliveryAddressInput
import com.vallario.domain.common.Result
import com.vallario.domain.entities.billingcountries.CountryList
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
import com.vallario.domain.usecase.countries.GetDeliveryCountriesUseCase
import com.vallario.domain.usecase.countries.GetPeekDeliveryCountriesUseCase
import com.vallario.domain.usecase.customer.GetCustomerUseCase
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase
import com.vallario.domain.usecase.validation.ValidateAddress1UseCase
import com.vallario.domain.usecase.validation.ValidateAddress2UseCase
import com.vallario.domain.usecase.validation.ValidateCountyUseCase
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase
import com.vallario.domain.usecase.validation.ValidatePostCodeUseCase
import com.vallario.domain.usecase.validation.ValidateTownUseCase
import errors.ErrorMapper
import logging.ErrorLogger
import postcode.PostcodeFormatter
import tracking.CartTracker
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Coroutines run in viewModelScope on the main dispatcher, so plain fields and LiveData values are
 * set there without extra locking; only predicted address lists are published with postValue.
 */
class DeliveryAddressViewModel(
    private val getDeliveryCountriesUseCase: GetDeliveryCountriesUseCase,
    private val isCustomerLoggedInUseCase: IsCustomerLoggedInUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val getPredictedAddressForIdUseCase: GetPredictedAddressForIdUseCase,
    private val addOrUpdateCustomerAddressUseCase: AddOrUpdateCustomerAddressUseCase,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val getAddressesByPostCodeUseCase: GetAddressesByPostCodeUseCase,
    private val getPeekDeliveryCountriesUseCase: GetPeekDeliveryCountriesUseCase,
    private val getPredictedAddressByRefineUseCase: GetPredictedAddressByRefineUseCase,
    private val validateFirstNameUseCase: ValidateFirstnameUseCase,
    private val validateLastNameUseCase: ValidateLastnameUseCase,
    private val validateAddress1UseCase: ValidateAddress1UseCase,
    private val validateAddress2UseCase: ValidateAddress2UseCase,
    private val validateTownUseCase: ValidateTownUseCase,
    private val validateCountyUseCase: ValidateCountyUseCase,
    private val validatePostCodeUseCase: ValidatePostCodeUseCase,
    private val getCountiesUseCase: GetCountiesUseCase,
    private val cartTracker: CartTracker,
) : ViewModel() {

    /**
     * firstName, lastName and postCode are written only by updateArgumentsData; postCode is later
     * compared with the saved postcode to decide countryCodeChanged.
     */
    var firstName: String? = null
        private set
    var lastName: String? = null
        private set
    var postCode: String? = null
        private set
    /**
     * Set by updateArgumentsData, and by handleDeliveryCountrySelected only when predictive
     * address is enabled; used as the country for refine lookups, county loading and as the
     * validation fallback when addressCountryCode is null.
     */
    private var locale: String? = null
    /**
     * Null until delivery countries load; while null, createDeliveryAddress uses the passed
     * country name instead. Entry order matters because handleDeliveryCountrySelected indexes into
     * it by position.
     */
    var countryTreeMap: LinkedHashMap<String, String>? = null
        private set
    /**
     * Filled only by a successful getPredictiveAddress and read by handleEditAddress to prefill
     * the form.
     */
    private var predictiveAddress: PredictAddress? = null
    /**
     * The address saved in this session; preferred over the cached cart's address in
     * getDeliveryAddress and isDeliveryAddressSetOnCart, and cleared when a postcode lookup fails
     * or finds nothing.
     */
    private var deliveryAddress: Address? = null
    /**
     * The chosen country code; it takes precedence over locale for county and postcode validation
     * and over the configured country code when saving, and getPredictiveAddress sends no request
     * while it is null.
     */
    private var addressCountryCode: String? = null
    /**
     * Matched as a substring of the cart's delivery method display name, so "Same Day Delivery"
     * also counts.
     */
    private val DELIVERY_TYPE_SAME_DAY = "Same Day"
    /**
     * Set to true after a save whose postcode differs from the seeded one; nothing here resets it
     * to false.
     */
    var countryCodeChanged: Boolean = false
    var deliveryAddressCountryName = ""
    /**
     * Starts true and is cleared when the chosen country lacks predictive support;
     * handleEditAddress only prefills from a prediction while it is true.
     */
    var showPredictive = true

    private val _onAddressListPredicted = MutableLiveData<List<PredictAddress>?>()
    val onAddressListPredicted: LiveData<List<PredictAddress>?>
        get() = _onAddressListPredicted

    private val _showAddressChooser = MutableLiveData<ShowAddressChooser>()
    val showAddressChooser: LiveData<ShowAddressChooser>
        get() = _showAddressChooser

    private val _hideAddressPredictiveContainer = MutableLiveData<Boolean>()
    val hideAddressPredictiveContainer: LiveData<Boolean>
        get() = _hideAddressPredictiveContainer

    private val _showDeliveryAddressInput = MutableLiveData<ShowDeliveryAddressInput>()
    val showDeliveryAddressInput: LiveData<ShowDeliveryAddressInput>
        get() = _showDeliveryAddressInput

    private val _setAddressOnAddressEdit = MutableLiveData<Address?>()
    val setAddressOnAddressEdit: LiveData<Address?>
        get() = _setAddressOnAddressEdit

    private val _showDeliveryAddressLoader = MutableLiveData<Boolean>()
    val showDeliveryAddressLoader: LiveData<Boolean>
        get() = _showDeliveryAddressLoader

    private val _showAddressEditView = MutableLiveData<Address?>()
    val showAddressEditView: LiveData<Address?>
        get() = _showAddressEditView

    private val _closeDeliveryAddressView = MutableLiveData<Address?>()
    val closeDeliveryAddressView: LiveData<Address?>
        get() = _closeDeliveryAddressView

    private val _showPredictiveAddressInput = MutableLiveData<Boolean?>()
    val showPredictiveAddressInput: LiveData<Boolean?>
        get() = _showPredictiveAddressInput

    /**
     * Holds string resource ids for error dialogs, either mapped from a thrown BaseException or
     * the same-day message.
     */
    private val _errorCode = MutableLiveData<Int?>()
    val errorCode: LiveData<Int?>
        get() = _errorCode

    /**
     * Each field error LiveData holds null to clear the message or a string id to show one.
     */
    private val _firstNameValidationError = MutableLiveData<Int?>()
    val firstNameValidation: LiveData<Int?>
        get() = _firstNameValidationError

    private val _lastNameValidationError = MutableLiveData<Int?>()
    val lastNameValidationError: LiveData<Int?>
        get() = _lastNameValidationError

    private val _townValidationError = MutableLiveData<Int?>()
    val townValidationError: LiveData<Int?>
        get() = _townValidationError

    private val _address1ValidationError = MutableLiveData<Int?>()
    val address1ValidationError: LiveData<Int?>
        get() = _address1ValidationError

    private val _address2ValidationError = MutableLiveData<Int?>()
    val address2ValidationError: LiveData<Int?>
        get() = _address2ValidationError

    private val _countyValidationError = MutableLiveData<Int?>()
    val countyValidationError: LiveData<Int?>
        get() = _countyValidationError

    private val _postCodeValidationError = MutableLiveData<Int?>()
    val postCodeValidationError: LiveData<Int?>
        get() = _postCodeValidationError

    /**
     * An empty list means no county choices apply.
     */
    private val _showCounties = MutableLiveData<MutableList<String>>()
    val showCounties: LiveData<MutableList<String>>
        get() = _showCounties

    /**
     * Builds a fresh unsaved Address (id null) flagged as primary but not primary billing. An
     * empty postcode is stored as null. When the country map is loaded, the country is the first
     * name whose code equals the locale argument exactly as passed, before any lowercasing;
     * otherwise countryName is used. Any exception while filling fields is logged and the partly
     * filled address is still returned.
     */
    private fun createDeliveryAddress(
        firstName: String,
        lastName: String,
        address1: String,
        address2: String,
        town: String,
        county: String,
        postCode: String,
        countryName: String?,
        locale: String?,
    ): Address {
        val address = Address()
        try {
            address.address1 = address1
            address.address2 = address2
            address.town = town
            address.county = county
            address.locale = locale?.lowercase(Locale.UK)
            address.id = null
            address.firstName = firstName
            address.lastName = lastName
            if (postCode == "") {
                address.postcode = null
            } else {
                address.postcode = postCode
            }
            address.isPrimaryBillingAddress = false
            address.isPrimaryAddress = true

            if (countryTreeMap != null) {
                address.country = countryTreeMap?.entries?.firstOrNull { it.value == locale }?.key
            } else {
                address.country = countryName
            }
        } catch (ex: Exception) {
            ErrorLogger.logError(ex,true)
        }

        return address
    }

    /**
     * Only "ie", in any case, starts an asynchronous county fetch; a fetch error yields an empty
     * list. Any other locale, including null, clears the list at once.
     */
    private fun getCountiesList(locale: String?) {
        if ("ie".equals(locale, true)) {
            viewModelScope.launch {
                when (val result = getCountiesUseCase()) {
                    is Result.Success -> {
                        _showCounties.value = result.data.toMutableList()
                    }
                    is Result.Error -> {
                        _showCounties.value = ArrayList()
                    }
                }
            }
        } else {
            _showCounties.value = ArrayList()
        }
    }

    /**
     * Returns false only when the cart's delivery name contains "Same Day" and the postcode does
     * not begin with M, BL, OL or SK. For example, "SK4 1AA" passes and "LS1 1AA" fails. The regex
     * must match the whole string and is case-sensitive, so "sk4 1aa" fails. With no cart or no
     * delivery name the result is true.
     */
    private fun isDeliveryTypeValid(postCode: String): Boolean {
        val cart = getCachedCartUseCase()

        return cart?.delivery?.deliveryMethodDisplayName?.let { delivery ->
            !(delivery.contains(DELIVERY_TYPE_SAME_DAY) && !postCode.matches(Regex("(M|BL|OL|SK).*")))
        } ?: true
    }

    /**
     * Replaces the whole map on each load and then tells the screen to show manual input with the
     * new map.
     */
    private fun setDeliveryCountriesToMap(list: CountryList) {
        countryTreeMap = linkedMapOf()
        countryTreeMap?.clear()

        list.countries?.forEach { country ->
            val countryCode = country.code
            // Keys are country names in the device's default locale, e.g. "GB" gives "United
            // Kingdom" on an English device. Values are the raw codes, and entries with a null
            // code are skipped.
            // If two codes share a display name, the later code replaces the earlier one but keeps
            // its original position.
            countryCode?.let { code ->
                val countryName = Locale("", code).displayCountry
                countryTreeMap?.put(countryName, code)
            }
        }
        countryTreeMap?.let { countryTreeMap ->
            _showDeliveryAddressInput.value =
                ShowDeliveryAddressInput(true, countryTreeMap)
        }
    }

    /**
     * The saved locale is addressCountryCode, or else the configured country code lowercased. The
     * loader is shown while the use case runs. On success the saved address is stored, the
     * predictive container is hidden and the screen is closed with it. On failure a mapped error
     * id is posted.
     */
    private fun updateDeliveryAddress(
        firstName: String,
        lastName: String,
        address1: String,
        address2: String,
        town: String,
        county: String,
        postCode: String,
        countryName: String?,
    ) {
        val locale = addressCountryCode ?: fasciaConfigRepository.getCountryCode()?.lowercase(Locale.getDefault())
        val address =  createDeliveryAddress(
            firstName,
            lastName,
            address1,
            address2,
            town,
            county,
            postCode,
            countryName,
            locale,
        )
        viewModelScope.launch {
            _showDeliveryAddressLoader.value = true
            when (val result = addOrUpdateCustomerAddressUseCase(address, false)) {
                is Result.Success -> {
                    // The comparison ignores spaces and case, so "D02 X285" equals "d02x285" and
                    // leaves the flag unchanged; a null saved postcode also leaves it unchanged.
                    address.postcode?.let { postcode ->
                        if (postcode.replace(" ", "").lowercase(Locale.ROOT) != this@DeliveryAddressViewModel.postCode?.replace(" ", "")?.lowercase(Locale.ROOT)) {
                            countryCodeChanged = true
                        }
                    }

                    _showDeliveryAddressLoader.value = false
                    deliveryAddress = result.data
                    _hideAddressPredictiveContainer.value = true
                    _closeDeliveryAddressView.value = result.data
                }
                is Result.Error -> {
                    _showDeliveryAddressLoader.value = false
                    _errorCode.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                }
            }
        }
    }

    /**
     * The loader is raised before the coroutine starts. When addresses are found, the chooser
     * opens and predictive is hidden. An empty result opens a blank manual edit view instead.
     */
    fun doPostCodeLookup(postCode: String) {
        _showDeliveryAddressLoader.value = true
        viewModelScope.launch {
            when (val result = getAddressesByPostCodeUseCase(postCode)) {
                is Result.Success -> {
                    _showDeliveryAddressLoader.value = false

                    if (result.data.isNotEmpty()) {
                        _showAddressChooser.value = ShowAddressChooser(
                            result.data,
                            true
                        )
                        _hideAddressPredictiveContainer.value = true
                    } else {
                        deliveryAddress = null
                        _showAddressEditView.value = null
                    }
                }

                is Result.Error -> {
                    // Uses the locale field, not the argument. For Ireland the countries are not
                    // reloaded; for every other value, including null, getDeliveryCountries runs
                    // before the manual edit view opens.
                    if (!"ie".equals(locale, ignoreCase = true)) {
                        getDeliveryCountries()
                    }

                    _showDeliveryAddressLoader.value = false
                    deliveryAddress = null
                    _showAddressEditView.value = null
                }
            }
        }
    }

    fun getAddressList(): List<Address>? {
        return getCustomerUseCase()?.addresses
    }

    fun getCustomer(): Customer? {
        return getCustomerUseCase()
    }

    /**
     * The address saved in this session wins; otherwise the cached cart's address is returned,
     * which may be null.
     */
    fun getDeliveryAddress(): Address? {
        return deliveryAddress ?: getCachedCartUseCase()?.deliveryAddress
    }

    /**
     * On success, setDeliveryCountriesToMap fills countryTreeMap and emits the input event; on
     * failure only an error id is posted.
     */
    fun getDeliveryCountries() {
        viewModelScope.launch {
            _showDeliveryAddressLoader.value = true
            when (val result = getDeliveryCountriesUseCase()) {
                is Result.Success -> {
                    setDeliveryCountriesToMap(result.data)
                    _showDeliveryAddressLoader.value = false
                }
                is Result.Error -> {
                    _showDeliveryAddressLoader.value = false
                    _errorCode.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                }
            }
        }
    }

    /**
     * Falls back from the locale field to the stored address's locale, lowercased, and returns an
     * empty string when neither is set.
     */
    fun getLocale(): String {
        return locale?.lowercase(Locale.getDefault()) ?: deliveryAddress?.locale?.lowercase(
            Locale.getDefault(),
        ) ?: ""
    }

    /**
     * Without a country code no lookup runs. An error result is ignored, so the screen sees no
     * change; on success the prediction is kept and the manual edit view opens.
     */
    fun getPredictiveAddress(predictId: String) {
        viewModelScope.launch {
            val result = getAddressCountryCode()?.let { countryCode ->
                getPredictedAddressForIdUseCase(predictId, countryCode)
            }

            if (result is Result.Success) {
                predictiveAddress = result.data
                _showAddressEditView.value = null
                _hideAddressPredictiveContainer.value = true
            }
        }
    }

    /**
     * Does nothing while locale is null; error results are dropped silently.
     */
    fun getPredictiveAddressByRefine(inputString: String, id: String?) {
        viewModelScope.launch {
            locale?.let {
                val result = getPredictedAddressByRefineUseCase(inputString, it, id)
                if (result is Result.Success) {
                    _onAddressListPredicted.postValue(result.data)
                }
            }
        }
    }

    /**
     * pos is an index into countryTreeMap's entries in insertion order, so the map must already be
     * loaded. An out-of-range index is logged before any field changes.
     */
    fun handleDeliveryCountrySelected(pos: Int) {
        try {
            val mapItem = ArrayList(countryTreeMap!!.entries)[pos]
            val key = mapItem.key
            val value = mapItem.value
            deliveryAddressCountryName = key
            addressCountryCode = value

            if (fasciaConfigRepository.hasPredictiveAddress()) {
                locale = value

                // Scans peek countries for the first code equal to the chosen one, ignoring case.
                // If that country supports prediction, predictive input is shown and the method
                // returns. An unsupported or missing country falls through to manual entry. For
                // example, "IE" with pcaPredictSupported false sets showPredictive to false and
                // opens the edit view.
                getPeekDeliveryCountriesUseCase()?.let {
                    for (index in it.countries.indices) {
                        val country = it.countries[index]

                        if (addressCountryCode.equals(country.code, ignoreCase = true)) {
                            if (country.pcaPredictSupported) {
                                showPredictive = true
                                _showPredictiveAddressInput.value = true
                                return
                            }
                            break
                        }
                    }
                }
                showPredictive = false
                _hideAddressPredictiveContainer.value = true
                _showAddressEditView.value = null
            } else {
                _hideAddressPredictiveContainer.value = true
                _showAddressEditView.value = null
                showPredictive = false
            }
        } catch (ex: IndexOutOfBoundsException) {
            ErrorLogger.logError(ex,true)
        }
    }

    /**
     * A non-null address prefills the form and, if it has a locale, that locale becomes the chosen
     * country code. A null address starts from a blank form and may switch to predictive entry.
     */
    fun handleEditAddress(address: Address?) {
        if (address != null) {
            if (address.locale != null) {
                addressCountryCode = address.locale
            }
            _setAddressOnAddressEdit.value = address
        } else {
            val tmpAddress = Address()
            tmpAddress.address1 = ""
            tmpAddress.address2 = ""
            tmpAddress.town = ""
            tmpAddress.county = ""
            tmpAddress.postcode = ""
            _setAddressOnAddressEdit.value = tmpAddress

            // The predictive path needs the feature enabled, showPredictive true, and a non-empty
            // locale equal to addressCountryCode ignoring case, such as "gb" and "GB". A held
            // prediction prefills the form and clears counties; with no prediction, predictive
            // input is shown instead.
            if (fasciaConfigRepository.hasPredictiveAddress() && showPredictive) {
                locale?.let { countryId ->
                    if (countryId.isNotEmpty() && addressCountryCode?.uppercase(
                            Locale.ROOT,
                        ).equals(
                            countryId.uppercase(Locale.ROOT),
                            ignoreCase = true
                        )
                    ) {
                        predictiveAddress?.let {
                            val addressEdit = Address()
                            addressEdit.address1 = it.address1
                            addressEdit.address2 = it.address2
                            addressEdit.town = it.town
                            addressEdit.county = it.county
                            addressEdit.postcode = it.postcode
                            _setAddressOnAddressEdit.value = addressEdit
                            _showCounties.value = ArrayList()

                        } ?: run {
                            _showPredictiveAddressInput.value = true
                        }
                        return
                    }
                    // The locale and chosen country differ, so predictive is hidden and counties
                    // load for locale. If locale is null, only the blank form is shown.
                    _hideAddressPredictiveContainer.value = true
                    getCountiesList(countryId)
                }
            } else {
                _setAddressOnAddressEdit.value = tmpAddress
                getCountiesList(locale)
            }
        }
    }

    fun isCustomerLoggedIn(): Boolean {
        return isCustomerLoggedInUseCase()
    }

    /**
     * True when this session saved an address or the cached cart already carries one.
     */
    fun isDeliveryAddressSetOnCart(): Boolean {
        if (deliveryAddress != null) {
            return true
        }

        val deliveryAddress = getCachedCartUseCase()?.deliveryAddress
        return deliveryAddress != null
    }

    /**
     * An Irish postcode is first reformatted, but only when addressCountryCode is exactly
     * lowercase "ie". The && chain stops at the first failing field, so later fields are not
     * checked and keep their previous error state. After every field passes, the same-day rule
     * decides between saving and posting the same-day error.
     */
    fun validateAddress(
        firstName: String,
        lastName: String,
        address1: String,
        address2: String,
        town: String,
        county: String,
        postcode: String,
        countryCode: String,
        countryName: String?,
    ) {
        var postCodeTest = postcode
        if (addressCountryCode == "ie") {
            postCodeTest = PostcodeFormatter.format(postcode)
        }

        if (validateFirstName(firstName) && validateLastName(lastName) && validateAddress1(
                address1,
            ) && validateAddress2(address2) &&
            validateTown(town) && validateCounty(county) && validatePostCode(postCodeTest)
        ) {
            if (isDeliveryTypeValid(postCodeTest)) {
                updateDeliveryAddress(
                    firstName,
                    lastName,
                    address1,
                    address2,
                    town,
                    county,
                    postCodeTest,
                    countryName,
                )
            } else {
                _errorCode.value = R.string.dialog_same_day_delivery_not_available
            }
        }
    }

    /**
     * Every field validator follows this pattern: success clears that field's error LiveData and
     * returns true, and failure posts the mapped string id and returns false.
     */
    fun validateAddress1(address1: String): Boolean {
        return when (val result = validateAddress1UseCase(address1)) {
            is Result.Success -> {
                _address1ValidationError.value = null
                true
            }
            is Result.Error -> {
                _address1ValidationError.value =
                    ErrorMapper.getMessageId(result.throwable as BaseException)
                false
            }
        }
    }

    fun validateAddress2(address2: String): Boolean {
        return when (val result = validateAddress2UseCase(address2)) {
            is Result.Success -> {
                _address2ValidationError.value = null
                true
            }
            is Result.Error -> {
                _address2ValidationError.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                false
            }
        }
    }

    fun validateCounty(county: String): Boolean {
        // Validates against the chosen country code when set, otherwise against locale, which may
        // be null.
        val result = addressCountryCode?.let { validateCountyUseCase(county, it) }
            ?: validateCountyUseCase(county, locale)
        return when (result) {
            is Result.Success -> {
                _countyValidationError.value = null
                true
            }
            is Result.Error -> {
                _countyValidationError.value =
                    ErrorMapper.getMessageId(result.throwable as BaseException)
                false
            }
        }
    }

    fun validateFirstName(firstName: String): Boolean {
        return when (val result = validateFirstNameUseCase(firstName)) {
            is Result.Success -> {
                _firstNameValidationError.value = null
                true
            }
            is Result.Error -> {
                _firstNameValidationError.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                false
            }
        }
    }

    fun validateLastName(lastName: String): Boolean {
        return when (val result = validateLastNameUseCase(lastName)) {
            is Result.Success -> {
                _lastNameValidationError.value = null
                true
            }
            is Result.Error -> {
                _lastNameValidationError.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                false
            }
        }
    }

    fun validatePostCode(postCode: String): Boolean {
        // Country selection matches validateCounty: addressCountryCode first, then locale.
        val result = addressCountryCode?.let { validatePostCodeUseCase(postCode, it) }
            ?: validatePostCodeUseCase(postCode, locale)
        return when (result) {
            is Result.Success -> {
                _postCodeValidationError.value = null
                true
            }
            is Result.Error -> {
                _postCodeValidationError.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                false
            }
        }
    }

    fun validateTown(town: String): Boolean {
        return when (val result = validateTownUseCase(town)) {
            is Result.Success -> {
                _townValidationError.value = null
                true
            }
            is Result.Error -> {
                _townValidationError.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                false
            }
        }
    }

    /**
     * Returns the country chosen in handleDeliveryCountrySelected or adopted from an edited
     * address, or null when neither has happened.
     */
    fun getAddressCountryCode(): String? {
        return addressCountryCode
    }

    /**
     * Overwrites all five fields, nulls included, so calling it again discards an address saved
     * earlier in the session.
     */
    fun updateArgumentsData(
        postCode: String?,
        firstName: String?,
        lastName: String?,
        locale: String?,
        deliveryAddress: Address?,
    ) {
        this.firstName = firstName
        this.lastName = lastName
        this.postCode = postCode
        this.locale = locale
        this.deliveryAddress = deliveryAddress
    }
}
