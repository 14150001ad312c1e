/*
 * Backs the store selector list. getStoreList runs a store search and publishes the found Stores,
 * or null on failure. handleDeepLinkToStore looks up one store by client id and publishes its id
 * and name for navigation. Both calls show the loader before launching. The loader is hidden from
 * inside the coroutine, so the view only sees it disappear after the result has been published.
 */
package com.jd.vallario.ui.instoremode.storeselector.storeselectorlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jd.vallario.ui.SingleLiveEvent
import com.jd.vallario.ui.instoremode.InstoreFilter
import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.Stores
import com.vallario.domain.usecase.instorelocator.GetStoreByClientIdUseCase
import com.vallario.domain.usecase.instorelocator.GetStoreBySearchUseCase
import kotlinx.coroutines.launch
import location.LocationMappers

class StoreSelectorListViewModel(
    private val getStoresBySearchUseCase: GetStoreBySearchUseCase,
    private val getStoreByClientIdUseCase: GetStoreByClientIdUseCase
) : ViewModel() {

    private val _showLoader = SingleLiveEvent<Boolean>()
    val showLoader: SingleLiveEvent<Boolean>
        get() = _showLoader

    private val _navigateToStoreById = SingleLiveEvent<Pair<String, String>>()
    val navigateToStoreById: SingleLiveEvent<Pair<String, String>>
        get() = _navigateToStoreById

    private val _searchedStores = SingleLiveEvent<Stores?>()
    val searchedStores: SingleLiveEvent<Stores?>
        get() = _searchedStores

    fun getStoreList(query: String?, location: UserLocation?) {
        // A null query is still searched, as an empty string, instead of being skipped.
        val validQuery = query ?: ""
        _showLoader.postValue(true)
        viewModelScope.launch {
            val result = getStoresBySearchUseCase(true, validQuery, LocationMappers.instance.toUserLocationMapper(location))
            // A failed search is published as null so observers can tell it apart from a result.
            // The loader is hidden after either branch.
            when (result) {
                is Result.Error -> _searchedStores.postValue(null)
                is Result.Success -> _searchedStores.postValue(result.data)
            }
            _showLoader.postValue(false)
        }
    }

    fun handleDeepLinkToStore(filter: InstoreFilter?) {
        // A null filter posts nothing, not even the loader. The filter's clientId is
        // force-unwrapped, so callers must pass a filter whose clientId is set.
        filter?.let {
            _showLoader.postValue(true)
            viewModelScope.launch {
                val storeDetailResult = getStoreByClientIdUseCase(it.clientId!!)
                if (storeDetailResult is Result.Error) {
                    // Errors are ignored; only the loader is hidden
                } else if (storeDetailResult is Result.Success) {
                    val store = storeDetailResult.data
                    // A found store with no storeID triggers no navigation. Otherwise the pair
                    // sent is (storeId, store name).
                    store?.storeID?.let { storeId ->
                        _navigateToStoreById.postValue(Pair(storeId, store.name))
                    }
                }
                _showLoader.postValue(false)
            }
        }
    }
}
