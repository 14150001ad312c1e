/*
 * Backs an address entry form: it loads delivery countries and counties, drives step-by-step
 * address prediction, and validates and then saves a new address. Each action calls a use case,
 * mostly inside a viewModelScope coroutine, and publishes the outcome through a private
 * MutableLiveData that is exposed as read-only LiveData. Every failure goes into the single
 * errorState. Prediction has two steps: getPredictiveAddressDetails reads a chosen suggestion's
 * first link and either re-queries a narrower list into predictiveAddresses or resolves one full
 * address into predictiveAddress.
 */
package com.jd.vallario.ui.account.addressedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsScreen
import app.analytics.AppTracker
import com.vallario.domain.common.Result
import com.vallario.domain.entities.billingcountries.Country
import com.vallario.domain.entities.billingcountries.CountryList
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.PredictAddress
import com.vallario.domain.exception.BaseException
import com.vallario.domain.usecase.address.AddAddressUseCase
import com.vallario.domain.usecase.address.GetPredictedAddressByRefineUseCase
import com.vallario.domain.usecase.address.GetPredictedAddressForIdUseCase
import com.vallario.domain.usecase.config.GetCurrentSelectedCountryUseCase
import com.vallario.domain.usecase.counties.GetCountiesUseCase
import com.vallario.domain.usecase.countries.GetDeliveryCountriesUseCase
import com.vallario.domain.usecase.validation.ValidateAddressUseCase
import kotlinx.coroutines.launch
import postcode.PostcodeFormatter

/**
 * All collaborators come in through the constructor, and the only state held here is the LiveData
 * fields below.
 */
class AddressEditViewModel (
    private val getCurrentSelectedCountryUseCase: GetCurrentSelectedCountryUseCase,
    private val getDeliveryCountriesUseCase: GetDeliveryCountriesUseCase,
    private val getCountiesUseCase: GetCountiesUseCase,
    private val getPredictedAddressByRefineUseCase: GetPredictedAddressByRefineUseCase,
    private val getPredictedAddressForIdUseCase: GetPredictedAddressForIdUseCase,
    private val validateAddressUseCase: ValidateAddressUseCase,
    private val addAddressUseCase: AddAddressUseCase,
    private val appTracker: AppTracker,
): ViewModel() {

    /**
     * This flag is toggled around the country, county and save calls, but not around the
     * prediction calls.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    private val _countryList = MutableLiveData<List<Country>?>()
    private val _counties = MutableLiveData<List<String>?>()
    private val _predictiveAddresses = MutableLiveData<List<PredictAddress>?>()
    private val _predictiveAddress = MutableLiveData<PredictAddress?>()
    /**
     * The save path only ever sets this to true, so observers see null until the first successful
     * save.
     */
    private val _addressAdded = MutableLiveData<Boolean?>()
    /**
     * This one error stream is shared by every operation, so the value alone does not tell an
     * observer which call failed.
     */
    private val _errorState = MutableLiveData<BaseException?>()

    val counties: LiveData<List<String>?>
        get() = _counties

    val countryList: LiveData<List<Country>?>
        get() = _countryList

    val addressAdded: LiveData<Boolean?>
        get() = _addressAdded

    val errorState: LiveData<BaseException?>
        get() = _errorState

    val predictiveAddress: LiveData<PredictAddress?>
        get() = _predictiveAddress

    val predictiveAddresses: LiveData<List<PredictAddress>?>
        get() = _predictiveAddresses

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Unlike the other calls, this returns the configured country directly and synchronously
     * instead of publishing it through LiveData.
     */
    fun getCountryFromConfig(): String? {
        return getCurrentSelectedCountryUseCase.invoke()
    }

    fun getDeliveryCountries() {
        viewModelScope.launch {
            _isLoading.value = true
            val result = getDeliveryCountriesUseCase.invoke()
            if (result is Result.Success) {
                // The success payload is a whole CountryList, but only its countries list is
                // published.
                val countryList = (result as Result.Success<CountryList>).data
                _countryList.value = countryList.countries
                _isLoading.value = false
            } else if (result is Result.Error) {
                _errorState.value = result.throwable as BaseException
                _isLoading.value = false
            }
        }
    }

    /**
     * A null id runs a fresh search on the input; getPredictiveAddressDetails passes a
     * suggestion's iD to narrow the search under that suggestion.
     */
    fun getPredictiveAddressByRefine(input: String, locale: String, id: String? = null) {
        viewModelScope.launch {
            val result = getPredictedAddressByRefineUseCase.invoke(
                input,
                locale,
                id)
            if (result is Result.Success) {
                val predictedAddresses = (result as Result.Success<List<PredictAddress>>).data
                _predictiveAddresses.value = predictedAddresses
            } else if (result is Result.Error) {
                _errorState.value = result.throwable as BaseException
            }
        }
    }

    /**
     * This is private and is reached only through the "select" branch of
     * getPredictiveAddressDetails.
     */
    private fun getPredictiveAddressBySelect(locale: String, id: String) {
        viewModelScope.launch {
            val result = getPredictedAddressForIdUseCase.invoke(
                predictId = id,
                locale = locale)
            if (result is Result.Success) {
                val predictedAddress = (result as Result.Success<PredictAddress>).data
                _predictiveAddress.value = predictedAddress
            } else if (result is Result.Error) {
                _errorState.value = result.throwable as BaseException
            }
        }
    }

    fun getPredictiveAddressDetails(predictAddress: PredictAddress?,
                                    input: String,
                                    locale: String?
    ) {
        // If either the suggestion or the locale is null, the call does nothing and no LiveData
        // changes.
        if (predictAddress != null && locale != null) {
            predictAddress.links?.let { links ->
                val firstLink = links.first()
                // For example, a suggestion whose first link has rel "refine" starts a new list
                // search with its iD, while "select" fetches that single address. Any other rel is
                // ignored.
                when (firstLink.rel) {
                    "refine" -> {
                        getPredictiveAddressByRefine(
                            input = input,
                            locale = locale,
                            id = predictAddress.iD
                        )
                    }
                    "select" -> {
                        getPredictiveAddressBySelect(
                            locale = locale,
                            id = predictAddress.iD,
                        )
                    }
                }
            }
        }
    }

    fun saveAddress(address1: String?,
                    address2: String?,
                    town: String?,
                    county: String?,
                    postcode: String?,
                    countryCode: String?,
                    countryName: String?) {
        // Validation runs synchronously on the calling thread before any loading state is shown; a
        // validation Error skips the save and is published at the bottom of this method.
        val result = validateAddressUseCase.invoke(
            address1 = address1,
            address2 = address2,
            town = town,
            county = county,
            postcode = postcode,
            country = countryCode
        )
        if (result is Result.Success) {
            val address = Address().apply {
                this.address1 = address1
                this.address2 = address2
                this.town = town
                this.county = county
                // Irish postcodes are reformatted before saving
                this.postcode = if (countryCode == LOCALE_IE && postcode != null)
                    PostcodeFormatter.format(postcode)
                else
                    postcode
                // The locale field receives the country code, while country receives the display
                // name.
                this.locale = countryCode
                this.country = countryName
                // Every address saved this way is marked as primary but not as the primary billing
                // address.
                this.primaryAddress = true
                this.primaryBillingAddress = false
            }
            viewModelScope.launch {
                _isLoading.value = true
                // This result shadows the validation result above and holds only the outcome of
                // the save.
                val result = addAddressUseCase.invoke(address)
                if (result is Result.Success) {
                    _isLoading.value = false
                    _addressAdded.value = true
                } else if (result is Result.Error) {
                    _isLoading.value = false
                    _errorState.value = result.throwable as BaseException
                }
            }
        } else if (result is Result.Error) {
            _errorState.value = result.throwable as BaseException
        }
    }

    /**
     * Both tracking methods forward their arguments to AppTracker unchanged.
     */
    fun trackCustomerValidationError(screenName: AnalyticsScreen, errorMessage: String, fieldName: String) {
        appTracker.trackError(screenName,errorMessage,fieldName)
    }

    fun trackScreenViewed(screenName: String, simpleName: String) {
        appTracker.trackScreen(screenName, simpleName)
    }

    fun loadCounties() {
        viewModelScope.launch {
            _isLoading.value = true
            val result = getCountiesUseCase.invoke()
            if (result is Result.Success) {
                _counties.value = result.data
                _isLoading.value = false
            } else if (result is Result.Error) {
                // On failure the counties are cleared to null, so a list from an earlier
                // successful load is not kept.
                _counties.value = null
                _errorState.value = result.throwable as BaseException
                _isLoading.value = false
            }
        }
    }

    companion object {
        /**
         * Only saveAddress compares against this value, to decide whether to reformat the
         * postcode.
         */
        private const val LOCALE_IE = "ie"
    }

}
