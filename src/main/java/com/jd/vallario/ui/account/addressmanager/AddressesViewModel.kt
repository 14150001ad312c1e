/*
 * Holds the state of the address list screen. Each action runs a domain use case and publishes
 * either the returned address list or an error through LiveData. Only this class writes the
 * private mutable fields; observers read the public read-only views. Delete and set-primary both
 * launch in viewModelScope, set isLoading first and clear it on either result. Set-primary also
 * fires analytics on success; on failure it reloads the addresses before reporting the error.
 */
package com.jd.vallario.ui.account.addressmanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppTracker
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.customer.CustomerDetailsNotFound
import com.vallario.domain.usecase.customer.DeleteAddressUseCase
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.customer.GetCustomerUseCase
import com.vallario.domain.usecase.customer.SetAddressAsPrimaryUseCase
import kotlinx.coroutines.launch

class AddressesViewModel(
    private val getCustomerIdUseCase: GetCustomerIdUseCase,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val setAddressAsPrimaryUseCase: SetAddressAsPrimaryUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val appTracker: AppTracker
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    private val _addresses = MutableLiveData<List<Address>?>()
    private val _primaryAddressUpdated = MutableLiveData<Boolean>()
    private val _errorState = MutableLiveData<BaseException>()

    val isLoading: LiveData<Boolean> = _isLoading
    val addresses: LiveData<List<Address>?> = _addresses
    val primaryAddressUpdated: LiveData<Boolean> = _primaryAddressUpdated
    val errorState: LiveData<BaseException> = _errorState

    private fun trackDefaultDeliveryAddressChanged() = appTracker.trackDefaultDeliveryAddressChanged()

    /**
     * Not stored: every read calls getCustomerIdUseCase again.
     */
    val customerId: String
        get() = getCustomerIdUseCase()

    fun deleteAddress(address: Address) {
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = deleteAddressUseCase(address)) {
                is Result.Success -> {
                    _addresses.value = result.data.addresses
                    _isLoading.value = false
                }

                is Result.Error -> {
                    // errorState only holds BaseException, so the cast expects every error from
                    // this use case to be one.
                    _errorState.value = result.throwable as BaseException
                    _isLoading.value = false
                }
            }
        }
    }

    fun setAddressAsPrimary(address: Address) {
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = setAddressAsPrimaryUseCase(address)) {
                is Result.Success -> {
                    _addresses.value = result.data.addresses
                    // Tells the screen the change succeeded; nothing in this class sets it back to
                    // false.
                    _primaryAddressUpdated.value = true
                    trackDefaultDeliveryAddressChanged()
                    _isLoading.value = false
                }

                is Result.Error -> {
                    // Runs before the error is published, so observers see the refreshed list from
                    // getCustomerUseCase first.
                    reloadAddresses()
                    _errorState.value = result.throwable as BaseException
                    _isLoading.value = false
                }
            }
        }
    }

    /**
     * Runs synchronously and does not touch isLoading. A null customer or null address list
     * publishes CustomerDetailsNotFound instead. An empty list is still published as a list.
     */
    fun reloadAddresses() {
        val customer = getCustomerUseCase()
        customer?.addresses?.let {
            // toMutableList publishes a fresh list rather than the customer's own instance.
            _addresses.value = it.toMutableList()
        } ?: run {
            _errorState.value = CustomerDetailsNotFound()
        }
    }

    fun screenViewed(screenName: String, simpleName: String) {
        appTracker.trackScreenViewed(screenName, simpleName)
    }
}
