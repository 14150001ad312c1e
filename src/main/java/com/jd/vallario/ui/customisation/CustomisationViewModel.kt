/*
 * Holds the sku and size given to init and exposes one-shot LiveData events that the customisation
 * screen observes for cancel, confirm, go-home and loaded product details. init must run before
 * getProductDetails, because a null sku makes that call do nothing. Product loading runs in
 * viewModelScope, and only a Success result posts to getProductDetailsLiveData.
 */
package com.jd.vallario.ui.customisation

import app.analytics.AppTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.usecase.customer.IsJdxMemberUseCase
import com.vallario.domain.usecase.product.GetProductDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CustomisationViewModel @Inject constructor(
    private val getProductDetailsUseCase: GetProductDetailsUseCase,
    private val appTracker: AppTracker,
    private val isJDXMemberUseCase: IsJdxMemberUseCase
) : ViewModel() {

    private val _showHomeScreenLiveData = MutableLiveData<Unit>()
    val showHomeScreenLiveData: LiveData<Unit> = _showHomeScreenLiveData

    /**
     * Cancel events carry the current sku, which is null if init has not run or was given null.
     */
    private val _cancelCustomisationLiveData = MutableLiveData<String?>()
    val cancelCustomisationLiveData: LiveData<String?> = _cancelCustomisationLiveData

    private val _confirmLiveData = MutableLiveData<Unit>()
    val confirmLiveData: LiveData<Unit> = _confirmLiveData

    /**
     * Typed Any? so observers must cast the posted product data themselves.
     */
    private val _getProductDetailsLiveData = MutableLiveData<Any?>()
    val getProductDetailsLiveData: LiveData<Any?> = _getProductDetailsLiveData

    private var sku: String? = null
    private var size: String? = null

    fun cancelCustomisation() {
        _cancelCustomisationLiveData.value = sku
    }

    fun confirm() {
        _confirmLiveData.value = Unit
    }

    fun getProductDetails() {
        // No coroutine is launched when sku is null.
        sku?.let {
            viewModelScope.launch {
                // The membership check is awaited first, and its result is passed with the sku to
                // the product lookup.
                when (val result = getProductDetailsUseCase(it, isJDXMemberUseCase())) {
                    is Result.Success -> {
                        // setValue is allowed here because viewModelScope runs on the main
                        // dispatcher.
                        _getProductDetailsLiveData.value = result.data
                    }

                    is Result.Error -> {

                    }
                }
            }
        }
    }

    fun screenViewed() {
        // Logs a fixed screen name with no extra parameters.
        appTracker.trackScreenView("Personalisation", null)
    }

    fun getProductSKU(): String? {
        return sku
    }

    /**
     * Each call overwrites both values, so a later call replaces the sku used by the next load or
     * cancel.
     */
    fun init(sku: String?, size: String?) {
        this.sku = sku
        this.size = size
    }

    fun showHome() {
        _showHomeScreenLiveData.value = Unit
    }


}
