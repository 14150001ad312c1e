/*
 * Supplies the country settings screen with the fascia's stores and the current store's country,
 * and handles a store choice. Both properties are getters that call their use case on every read.
 * onStoreClicked checks in a coroutine whether the chosen store differs. If it does, it signals a
 * restart through restartApplication, first clearing app data and the tracker user id when a store
 * had already been set. It then records the new store.
 */
package com.jd.vallario.ui.settings.country

import app.analytics.AppTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.entities.config.Store
import com.vallario.domain.usecase.config.ClearAppDataUseCase
import com.vallario.domain.usecase.config.GetAllStoresForFasciaUseCase
import com.vallario.domain.usecase.config.GetSelectedStoreUseCase
import com.vallario.domain.usecase.config.IsStoreChangedUseCase
import com.vallario.domain.usecase.config.StoreChangedUseCase
import kotlinx.coroutines.launch
import app.analytics.RedeyeTracker

class CountryViewModel(
    private val getAllStoresForFasciaUseCase: GetAllStoresForFasciaUseCase,
    private val getSelectedStoreUseCase: GetSelectedStoreUseCase,
    private val isStoreChangedUseCase: IsStoreChangedUseCase,
    private val storeChangedUseCase: StoreChangedUseCase,
    private val clearAppDataUseCase: ClearAppDataUseCase,
    private val redeyeTracker: RedeyeTracker,
    private val appTracker: AppTracker
) : ViewModel() {

    val storeCountries: List<Store>
        get() = getAllStoresForFasciaUseCase()

    val selectedStore: String
        get() = getSelectedStoreUseCase()?.country.orEmpty()

    private val _restartApplication = MutableLiveData<Boolean>()
    val restartApplication: LiveData<Boolean> = _restartApplication

    fun onStoreClicked(position: Int) {
        viewModelScope.launch {
            // Indexes a freshly fetched list, so a position outside it throws
            // IndexOutOfBoundsException inside the coroutine.
            val selectedStore = storeCountries[position]
            if (isStoreChangedUseCase(selectedStore)) {
                // App data is only cleared when a store was already selected
                if (this@CountryViewModel.selectedStore.isNotEmpty()) {
                    clearAppDataUseCase()
                    redeyeTracker.setUserId(null)
                    _restartApplication.postValue(true)
                } else {
                    _restartApplication.postValue(true)
                }
                storeChangedUseCase(selectedStore)
            }
        }
    }

    fun trackScreenViewed(
        screenName: String,
        className: String
    ) {
        appTracker.trackScreenView(
            screenName = screenName,
            className = className
        )
    }
}
