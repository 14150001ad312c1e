/*
 * Drives a store-delivery checkout screen: it looks up pick-up stores for a postcode, sets a
 * chosen store as the cart's delivery method, and reads the resulting delivery address back from
 * the cached cart. updateArgumentsData has to be called first, because setDeliveryToStore does
 * nothing until a store delivery id is stored, and getPostCode returns whatever was passed there.
 * Both network calls run in viewModelScope. Each raises showStoreDeliveryLoader before its
 * request, lowers it on success or error, and reports failures through errorCode as a message id
 * from ErrorMapper.
 */
package com.jd.vallario.ui.checkout.details.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jd.vallario.ui.SingleLiveEvent
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.clickandcollect.PickUpStore
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.stores.NoStoresListFoundException
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.cart.GetDeliveryStoresForPostcodeUseCase
import com.vallario.domain.usecase.cart.SetDeliveryMethodUseCase
import errors.ErrorMapper
import kotlinx.coroutines.launch

class StoreDeliveryViewModel(
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val getDeliveryStoresForPostcodeUseCase :GetDeliveryStoresForPostcodeUseCase,
    private val setDeliveryMethodUseCase : SetDeliveryMethodUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase
): ViewModel() {

    private val _showStoreDeliveryLoader = MutableLiveData<Boolean>()
    val showStoreDeliveryLoader: LiveData<Boolean> = _showStoreDeliveryLoader


    private var storeDeliveryId: String? = null
    private var postCode: String? = null

    private val _storeDeliveryAddress = MutableLiveData<Address>()
    val storeDeliveryAddress: LiveData<Address> = _storeDeliveryAddress

    /**
     * Carries the list found for a postcode, or null when the response has no stores list.
     */
    private val _showStoresList = SingleLiveEvent<List<PickUpStore>?>()
    val showStoresList: LiveData<List<PickUpStore>?> = _showStoresList

    private val _errorCode = MutableLiveData<Int>()
    val errorCode: LiveData<Int> = _errorCode

    fun getStoresForDelivery(postCode: String) {
        // An empty postcode falls back to the fascia's country code
        val postcode = if(postCode == "") {
            fasciaConfigRepository.getCountryCode()
        } else {
            postCode
        }
        // A null country code skips the lookup entirely, so the loader is never shown and no
        // observer is notified.
        postcode?.let {
            _showStoreDeliveryLoader.value = true
            viewModelScope.launch {
                when(val result = getDeliveryStoresForPostcodeUseCase.invoke(it)){
                    is Result.Success -> {
                        val stores = result.data.stores
                        // Only an empty list becomes the no-stores error. For example, stores = []
                        // sets errorCode, while stores = null is passed to showStoresList as null.
                        if (stores != null && stores.size == 0) {
                            _errorCode.value =
                                ErrorMapper.getMessageId(NoStoresListFoundException())
                        } else
                            _showStoresList.value = result.data.stores

                        _showStoreDeliveryLoader.value = false
                    }
                    is Result.Error -> {
                        _showStoreDeliveryLoader.value = false
                        val exception = result.throwable as BaseException
                        _errorCode.value = ErrorMapper.getMessageId(exception)
                    }
                }
            }

        }
    }


    fun setDeliveryToStore(storeID: String) {
        // Runs only after updateArgumentsData has set a non-null storeDeliveryId. That id is the
        // first argument and storeID the fourth, with the other three left null.
        storeDeliveryId?.let {
            _showStoreDeliveryLoader.value = true
            viewModelScope.launch {
                when(val result = setDeliveryMethodUseCase.invoke(it, null, null, storeID, null)) {
                    is Result.Success -> {
                        _showStoreDeliveryLoader.value = false
                        // On success the address is read from the locally cached cart, not from
                        // the result. If the cart or its address is null, storeDeliveryAddress
                        // keeps its previous value.
                        val cachedCart = getCachedCartUseCase.invoke()
                        cachedCart?.deliveryAddress?.let { address ->
                            _storeDeliveryAddress.value = address
                        }
                    }
                    is Result.Error -> {
                        _showStoreDeliveryLoader.value = false
                        val exception = result.throwable as BaseException
                        _errorCode.value = ErrorMapper.getMessageId(exception)
                    }
                }
            }

        }

    }

    // Cached delivery address, only when the cart is set for store delivery
    @JvmName("getStoreDeliveryAddressValue")
    fun getStoreDeliveryAddress(): Address? {
        val cart = getCachedCartUseCase.invoke()
        cart?.let {
            // A cart that has a delivery address but no storeID still returns null.
            cart.delivery?.storeID?.let {
                cart.deliveryAddress?.let {
                    return it
                }
            }
        }
        return null
    }

    fun getPostCode() = postCode

    /**
     * Each call overwrites both values, including with null, which disables setDeliveryToStore
     * until a non-null id is set again.
     */
    fun updateArgumentsData(storeDeliveryId: String?, postCode: String?) {
        this.storeDeliveryId = storeDeliveryId
        this.postCode = postCode
    }
}
