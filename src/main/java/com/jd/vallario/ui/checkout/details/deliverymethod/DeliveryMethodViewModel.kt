/*
 * Runs the delivery-method step of checkout. It loads delivery countries into a name-to-code map
 * and decides whether to show the country and postcode input or go straight to resolving the
 * cart's delivery method. It validates a postcode before fetching methods for it, then writes the
 * chosen method, notes, store and slot to the cart. Results reach the UI only through the LiveData
 * fields, and most async paths raise the loader flag first and clear it on each outcome.
 * getDeliveryCountries must fill countryTreeMap before the input view, country index lookup or
 * country change can do anything.
 */
package com.jd.vallario.ui.checkout.details.deliverymethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jd.vallario.ui.checkout.details.SetDeliveryOptions
import com.jd.vallario.ui.checkout.details.ShowDeliveryInput
import com.vallario.domain.common.Result
import com.vallario.domain.entities.billingcountries.CountryList
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.cart.DeliveryMethodNotAvailableException
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.cart.CheckGooglePayEnabledUseCase
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.cart.GetDeliveryMethodByIDUseCase
import com.vallario.domain.usecase.cart.GetDeliveryMethodsByPostcodeUseCase
import com.vallario.domain.usecase.cart.GetPeekDeliveryMethodsUseCase
import com.vallario.domain.usecase.cart.SetDeliveryOptionToCart
import com.vallario.domain.usecase.countries.GetDeliveryCountriesUseCase
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase
import com.vallario.domain.usecase.orderdetails.GetDeliveryMessageFromCartUseCase
import com.vallario.domain.usecase.validation.ValidatePostCodeUseCase
import errors.ErrorMapper
import kotlinx.coroutines.launch
import tracking.CartTracker
import java.util.Locale

class DeliveryMethodViewModel(
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val getDeliveryMethodsByPostcodeUseCase: GetDeliveryMethodsByPostcodeUseCase,
    private val isCustomerLoggedInUseCase: IsCustomerLoggedInUseCase,
    private val getDeliveryMessageUseCase: GetDeliveryMessageFromCartUseCase,
    private val getDeliveryCountriesUseCase: GetDeliveryCountriesUseCase,
    private val getPeekDeliveryMethodsUseCase: GetPeekDeliveryMethodsUseCase,
    private val validatePostCodeUseCase: ValidatePostCodeUseCase,
    private val checkGooglePayEnabledUseCase: CheckGooglePayEnabledUseCase,
    private val setDeliveryOptionToCart: SetDeliveryOptionToCart,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val getDeliveryMethodByIDUseCase: GetDeliveryMethodByIDUseCase,
    private val cartTrack: CartTracker
) : ViewModel() {

    /**
     * Maps each country's display name, in the JVM default locale, to its code, in the order the
     * countries arrived; null until getDeliveryCountries succeeds.
     */
    private var countryTreeMap: LinkedHashMap<String, String>? = null
    private val _showDeliveryInput = MutableLiveData<ShowDeliveryInput>()
    val showDeliveryInput: LiveData<ShowDeliveryInput> = _showDeliveryInput
    private val _showPostCodeButton = MutableLiveData<Boolean>()
    val showPostCodeButton: LiveData<Boolean> = _showPostCodeButton
    private val _showDeliveryMethodsLoader = MutableLiveData<Boolean>()
    val showDeliveryMethodsLoader: LiveData<Boolean> = _showDeliveryMethodsLoader
    private val _setDeliveryOptions = MutableLiveData<SetDeliveryOptions>()
    val setDeliveryOptions: LiveData<SetDeliveryOptions> = _setDeliveryOptions
    private val _errorStringResId = MutableLiveData<Int>()
    val errorStringResId: LiveData<Int> = _errorStringResId
    /**
     * Carries the resolved method, possibly null, when the step should close.
     */
    private val _closeDeliveryMethod = MutableLiveData<DeliveryMethod?>()
    val closeDeliveryMethod: LiveData<DeliveryMethod?> = _closeDeliveryMethod
    /**
     * Holds the name of a method the cart refused as unavailable, so the UI can say which one.
     */
    private val _deliveryMethodNotAvailable = MutableLiveData<String?>()
    val deliveryMethodNotAvailable: LiveData<String?> = _deliveryMethodNotAvailable
    private val _deliveryMessages = MutableLiveData<List<String>>()
    val deliveryMessages: LiveData<List<String>> = _deliveryMessages

    /**
     * Holds the country code used for postcode validation and method lookup; several methods
     * overwrite it as a side effect.
     */
    var locale: String? = null
    var postcode: String? = null
    var deliveryMethod: DeliveryMethod? = null
    var isPostCodeChanged = false
        private set
    private var chosenDeliverySlot: DeliverySlot? = null

    /**
     * Logged-in users always get the input view. Guests get a direct fetch of the cart's method
     * only when Google Pay is on and peek methods exist. getDeliveryCountries clears the loader
     * after this in every branch.
     */
    private fun handleDeliveryCountriesSuccess() {
        if (isCustomerLoggedIn()) {
            showDeliveryInputView()
        } else {
            if (checkGooglePayEnabledUseCase.invoke()) {
                if (getPeekDeliveryMethods() != null) {
                    fetchDeliveryMethod()
                } else {
                    showDeliveryInputView()
                }
            } else {
                showDeliveryInputView()
                _showDeliveryMethodsLoader.value = false
            }
        }
    }

    /**
     * Builds a fresh map on each call, so the clear() only empties an already new map. Countries
     * with a null code are skipped. A code of "FR" is stored under Locale("",
     * "FR").displayCountry, for example "France" under an English default locale. Two codes with
     * the same display name keep the first one's position but hold the later code.
     */
    private fun setDeliveryCountries(countries: CountryList) {
        countryTreeMap = linkedMapOf()
        countryTreeMap?.apply {
            clear()
            countries.countries.forEach {
                it.code?.let { it1 -> put(Locale("", it1).displayCountry, it1) }
            }
        }
    }

    /**
     * Emits only when both peek methods and a selected method ID on the cached cart exist;
     * otherwise nothing is posted. A null postcode is sent as empty.
     */
    private fun setDeliveryOptionAdapter(postCode: String?) {
        getPeekDeliveryMethods()?.let { deliveryOptions ->
            getSelectedDeliveryOptionId()?.let {
                _setDeliveryOptions.value = SetDeliveryOptions(
                    deliveryMethods = deliveryOptions,
                    selectedDeliveryOptionId = it,
                    driverNotes = getDriverNotes(),
                    postcode = postCode.orEmpty()
                )
            }
        }
    }

    /**
     * Emits nothing if the fascia country code is null or the countries have not loaded yet.
     */
    private fun showDeliveryInputView() {
        fasciaConfigRepository.getCountryCode()?.let { countryCode ->
            countryTreeMap?.let { map ->
                _showDeliveryInput.value = ShowDeliveryInput(
                    locale = countryCode,
                    countryTreeMap = map
                )
            }
        }
    }

    fun getDefaultStore() = fasciaConfigRepository.getDefaultStore()

    fun getDeliveryAddress() = getCachedCartUseCase.invoke()?.deliveryAddress

    /**
     * Returns the fascia country code lowercased with the default locale, with "jx" mapped to
     * "gb", so "FR" gives "fr" and "JX" gives "gb". It also stores that value in locale. With no
     * fascia code it returns locale unchanged.
     */
    fun getDeliveryAddressCountryCode(): String? {
        fasciaConfigRepository.getCountryCode()?.let {
            var lowerCaseCode = it.lowercase(Locale.getDefault())
            if (lowerCaseCode.isNotEmpty()) {
                locale = lowerCaseCode
            }
            if (countryTreeMap?.values?.contains(locale) == false) {
                lowerCaseCode = it.lowercase(Locale.getDefault())
            }
            locale = lowerCaseCode
            // JX is mapped to the gb locale
            if ("JX".equals(lowerCaseCode, ignoreCase = true)) {
                locale = "gb"
            }
        }
        return locale
    }

    fun getDeliveryCountries() {
        viewModelScope.launch {
            _showDeliveryMethodsLoader.value = true
            when (val result = getDeliveryCountriesUseCase.invoke()) {
                is Result.Success -> {
                    // The map must be filled first, because handleDeliveryCountriesSuccess may
                    // call showDeliveryInputView, which posts nothing while the map is null.
                    setDeliveryCountries(result.data)
                    handleDeliveryCountriesSuccess()
                    _showDeliveryMethodsLoader.value = false
                }
                is Result.Error -> {
                    _showDeliveryMethodsLoader.value = false
                    // The error is cast to BaseException before mapping it to a string resource.
                    _errorStringResId.value =
                        ErrorMapper.getMessageId(result.throwable as BaseException)
                }
            }
        }
    }

    fun getDeliveryMessage() {
        _deliveryMessages.value = getDeliveryMessageUseCase.invoke()
    }

    fun getDeliveryOptionDescription(): String? {
        // Prefers the method chosen in this view model over the one stored on the cached cart.
        return (deliveryMethod?.description ?: getCachedCartUseCase.invoke()?.delivery?.deliveryMethodDescription)
    }

    fun getDeliveryOptionName(): String? {
        return (deliveryMethod?.name ?: getCachedCartUseCase.invoke()?.delivery?.deliveryMethodDisplayName)
    }

    fun getDeliveryOptions(locale: String, postCode: String) {
        // Raised before the launch, so observers see the loader at once.
        _showDeliveryMethodsLoader.value = true
        viewModelScope.launch {
            when (val result = getDeliveryMethodsByPostcodeUseCase.invoke(locale, postCode)) {
                is Result.Success -> {
                    _showDeliveryMethodsLoader.value = false
                    // The success payload is not read here; the adapter takes its methods from
                    // getPeekDeliveryMethods and its selection from the cached cart.
                    setDeliveryOptionAdapter(postCode)
                    _showPostCodeButton.value = false
                }
                is Result.Error -> {
                    _showDeliveryMethodsLoader.value = false
                    _errorStringResId.value =
                        ErrorMapper.getMessageId(result.throwable as BaseException)
                }
            }
        }
    }

    fun getDriverNotes() = getCachedCartUseCase.invoke()?.deliveryNote

    fun getPeekDeliveryMethods() = getPeekDeliveryMethodsUseCase.invoke()

    /**
     * Scans the map in insertion order and compares each code to locale exactly, including case.
     * With {France→"fr", Germany→"de"} and "de" it returns 1. It returns -1 when there is no match
     * or the map is not loaded.
     */
    fun getSelectedDeliveryCountryIndex(locale: String): Int {
        countryTreeMap?.let { map ->
            var index = 0
            map.keys.forEach {
                if (map[it] == locale) {
                    return index
                }
                index++
            }
            if (index >= map.size) {
                return -1
            }
        }
        return -1
    }

    fun getSelectedDeliveryOptionId() =
        getCachedCartUseCase.invoke()?.delivery?.deliveryMethodID

    fun handleDeliveryCountryChanged(pos: Int) {
        // Throws if countries have not loaded. pos uses the same insertion order as
        // getSelectedDeliveryCountryIndex.
        val entryList = ArrayList(countryTreeMap!!.entries)
        val entry = entryList[pos]
        locale = entry.value
        entryList[0] = entry
    }

    fun isCustomerLoggedIn() = isCustomerLoggedInUseCase.invoke()

    fun isDeliveryAddressSetOnCart() = getCachedCartUseCase.invoke()?.deliveryAddress != null

    fun setDeliveryOptionsToCart(
        deliveryMethod: DeliveryMethod,
        deliveryNotes: String?,
        postcode: String,
        storeID: String?
    ) {
        _showDeliveryMethodsLoader.value = true
        // Stored before the call, so getters and fetchDeliveryMethod see this method even if the
        // cart update fails.
        this.deliveryMethod = deliveryMethod
        viewModelScope.launch {
            // Sends the slot last set through setChosenDeliverySlot. Note that storeID comes
            // before postcode in this call.
            when (val result = setDeliveryOptionToCart.invoke(
                deliveryMethod,
                deliveryNotes,
                storeID,
                postcode,
                chosenDeliverySlot
            )) {
                is Result.Success -> {
                    val peekDeliveryMethods = getPeekDeliveryMethodsUseCase.invoke()
                    // Tracking is skipped when no peek methods are available.
                    peekDeliveryMethods?.let { methods ->
                        cartTrack.trackDeliveryMethodSelected(result.data, methods)
                    }
                    // Since deliveryMethod is already set, this emits closeDeliveryMethod with it
                    // rather than reloading from the cart.
                    fetchDeliveryMethod()
                    _showDeliveryMethodsLoader.value = false
                }
                is Result.Error -> {
                    if (result.throwable is DeliveryMethodNotAvailableException) {
                        // An unavailable method posts its name, which may be null, instead of an
                        // error resource.
                        _deliveryMethodNotAvailable.value = deliveryMethod.name
                    } else {
                        _errorStringResId.value =
                            ErrorMapper.getMessageId(result.throwable as BaseException)
                    }
                    _showDeliveryMethodsLoader.value = false
                }
            }
        }
    }

    fun setNominatedDeliveryToCart(deliveryNote: String?) {
        // With an address already on the cart, this writes the current method with an empty
        // postcode and no store. If deliveryMethod is null, nothing happens. Without an address,
        // the step closes with the current method without writing.
        if (isDeliveryAddressSetOnCart()) {
            deliveryMethod?.let { option ->
                setDeliveryOptionsToCart(
                    deliveryMethod = option,
                    deliveryNotes = deliveryNote,
                    postcode = EMPTY_STRING,
                    storeID = null
                )
            }
        } else {
            _closeDeliveryMethod.value = deliveryMethod
        }
    }

    fun validatePostCode(postcode: String) {
        // Stored before validation, so it persists even when validation fails. Nothing else
        // happens while locale is null.
        this.postcode = postcode
        locale?.let { locale ->
            when (val result = validatePostCodeUseCase.invoke(postcode, locale)) {
                is Result.Success -> {
                    getDeliveryOptions(locale = locale, postCode = postcode)
                }
                is Result.Error -> {
                    _errorStringResId.value =
                        ErrorMapper.getMessageId(result.throwable as BaseException)
                }
            }
        }
    }

    /**
     * First path: an in-memory method is emitted at once. Second path: the method is rebuilt from
     * the cached cart, which needs a method ID, a delivery address and an address locale. If any
     * of these is missing, nothing is emitted and the loader is not reset.
     */
    fun fetchDeliveryMethod() {
        _showDeliveryMethodsLoader.value = true
        viewModelScope.launch {
            deliveryMethod?.let { deliveryMethod ->
                _closeDeliveryMethod.value = deliveryMethod
                _showDeliveryMethodsLoader.value = false
            } ?: getCachedCartUseCase.invoke()?.let { cart ->
                cart.delivery?.deliveryMethodID?.let { deliveryMethodId ->
                    cart.deliveryAddress?.let { address ->
                        locale = address.locale
                        // locale and postcode are overwritten from the address before its locale
                        // is null-checked.
                        postcode = address.postcode
                        address.locale?.let { regionId ->
                            val method = getDeliveryMethodByIDUseCase.invoke(
                                deliveryMethodId = deliveryMethodId,
                                postcode = regionId
                            )
                            // The address locale is what gets passed as the lookup's postcode
                            // argument.
                            _closeDeliveryMethod.value = method
                            _showDeliveryMethodsLoader.value = false
                        }
                    }
                }
            }
        }
    }

    fun getChosenDeliverySlot(): DeliverySlot? {
        return chosenDeliverySlot
    }

    /**
     * setDeliveryOptionsToCart reads this slot, so it must be set before that call.
     */
    fun setChosenDeliverySlot(chosenDeliverySlot: DeliverySlot?) {
        this.chosenDeliverySlot = chosenDeliverySlot
    }

    fun updateArgumentsData(
        isPostCodeChanged: Boolean,
        postcode: String?,
        locale: String?
    ) {
        // All three fields are replaced together. A null locale here makes validatePostCode do
        // nothing until locale is set again.
        this.isPostCodeChanged = isPostCodeChanged
        this.postcode = postcode
        this.locale = locale
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
