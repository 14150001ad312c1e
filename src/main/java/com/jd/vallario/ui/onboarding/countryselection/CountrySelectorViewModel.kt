/*
 * Wraps the store-config use cases for the country selector screen. Most reads pass straight
 * through to their use case, and getSelectedStore turns a missing store into an empty string.
 * saveCountry acts only when isStoreChangedUseCase reports that the new store differs from the
 * saved one. If a country was already saved, it launches a full app-data clear in viewModelScope
 * and calls redeyeTracker.track(null). It then records the new store.
 */
package com.jd.vallario.ui.onboarding.countryselection

import app.analytics.RedeyeTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.entities.config.Store
import com.vallario.domain.usecase.config.ClearAppDataUseCase
import com.vallario.domain.usecase.config.GetAllStoresForFasciaUseCase
import com.vallario.domain.usecase.config.GetSelectedStoreUseCase
import com.vallario.domain.usecase.config.IsStoreChangedUseCase
import com.vallario.domain.usecase.config.IsThereMoreThanOneCountryInConfigUseCase
import com.vallario.domain.usecase.config.StoreChangedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CountrySelectorViewModel @Inject constructor(
    private val isThereMoreThanOneCountryInConfigUseCase : IsThereMoreThanOneCountryInConfigUseCase,
    private val getAllStoresForFasciaUseCase : GetAllStoresForFasciaUseCase,
    private val getSelectedStoreUseCase: GetSelectedStoreUseCase,
    private val isStoreChangedUseCase : IsStoreChangedUseCase,
    private val storeChangedUseCase : StoreChangedUseCase,
    private val clearAppDataUseCase : ClearAppDataUseCase,
    private val redeyeTracker : RedeyeTracker
) : ViewModel() {

    fun getCountrySelectedOptions() : List<Store> {
        return getAllStoresForFasciaUseCase()
    }

    fun getSelectedStore() : String {
        return getSelectedStoreUseCase()?.country ?: ""
    }

    fun isThereMoreThanOneCountryInConfig():Boolean {
        return isThereMoreThanOneCountryInConfigUseCase()
    }

    fun saveCountry(newStore : Store){
        if(isStoreChangedUseCase.invoke(newStore)){
            // An empty country means nothing was saved before, for example on first run, so there
            // is no old data to clear.
            if(getSelectedStore().isNotEmpty()){
                // The clear runs asynchronously, so storeChangedUseCase below can run before the
                // clear finishes.
                viewModelScope.launch {
                    //This performs a full clean of current app data.
                    clearAppDataUseCase()
                }
                redeyeTracker.track(null)
            }
            storeChangedUseCase.invoke(newStore)
        }
    }

}
