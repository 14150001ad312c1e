/*
 * Loads and searches brands through two use cases and exposes the result as a StateFlow, with
 * observable flags for the progress dialog and the index layout. The fetch and search methods each
 * launch a coroutine in viewModelScope and write the same list, so whichever finishes last decides
 * what is shown. Failures are logged and mapped to a string resource id in errorMessageResId.
 */
package com.jd.vallario.ui.presentation.brands

import app.analytics.AppTracker
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.entities.brands.Brand
import com.vallario.domain.usecase.brands.GetBrandsUseCase
import com.vallario.domain.usecase.brands.SearchBrandsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.ErrorLogger

class BrandsListViewModel(
    private val getBrandsUseCase: GetBrandsUseCase,
    private val searchBrandsUseCase: SearchBrandsUseCase,
    private val appTracker: AppTracker
) : ViewModel() {
    /**
     * Starts true so the dialog shows before the first fetch; only fetchBrandsList clears it, and
     * searching never touches it.
     */
    val showProgressDialog = ObservableField(true)
    val showIndexLayout = ObservableField(true)

    private val _brandList = MutableStateFlow<List<Brand>>(mutableListOf())
    val brandList: StateFlow<List<Brand>> = _brandList

    val errorMessageResId = MutableLiveData<Int>()

    fun fetchBrandsList() {
        showProgressDialog.set(true)
        viewModelScope.launch {
            when (val result = getBrandsUseCase()) {
                is Result.Success -> {
                    // The index layout is shown only when at least one brand came back; an empty
                    // list hides it.
                    showIndexLayout.set(result.data.isNotEmpty())
                    _brandList.value = result.data
                }
                is Result.Error -> {
                    showIndexLayout.set(false)
                    ErrorLogger.logException(result.throwable as Exception, true)
                    errorMessageResId.value =
                        BrandUtils().getErrorMessageFromException(result.throwable)
                }
            }
            // Runs after either branch, so the dialog is hidden on both success and error.
            showProgressDialog.set(false)
        }
    }

    fun searchBrandsList(searchText: String) {
        viewModelScope.launch {
            val result = searchBrandsUseCase(searchText)
            if (result is Result.Error) {
                ErrorLogger.logException(result.throwable as Exception, true)
                errorMessageResId.value =
                    BrandUtils().getErrorMessageFromException(result.throwable)
                // On error the current list and index layout stay as they were.
                return@launch
            }
            // Any result that is not an error is a success
            result as Result.Success<List<Brand>>
            showIndexLayout.set(result.data.isNotEmpty())
            _brandList.value = result.data
        }
    }

    fun trackScreenViewed(screenName: String, simpleName: String) {
        appTracker.trackScreenView(screenName, simpleName)
    }
}
