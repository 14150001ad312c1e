/*
 * Backs the checkout screen: it answers whether the customer is logged in, saves a customer from
 * Google Pay data and sends the user home. Saving turns loading on and runs the use case in
 * viewModelScope. On either outcome it clears loading first, then publishes a one-shot success
 * signal or an error string resource id, so observers see loading end before the result.
 */
package com.jd.vallario.ui.checkout

import airship.WebViewBridgeListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.NavigationController
import com.jd.vallario.ui.SingleLiveEvent
import com.vallario.domain.common.Result
import com.vallario.domain.exception.BaseException
import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCase
import com.vallario.domain.usecase.customer.SaveCustomerUsingGooglePayUseCase
import errors.ErrorMapper
import kotlinx.coroutines.launch

class CheckoutViewModel(
    private val checkIsLoggedInUseCase: CheckIsLoggedInUseCase,
    private val uaTracker: WebViewBridgeListener,
    private val saveCustomerUsingGooglePayUseCase: SaveCustomerUsingGooglePayUseCase,
    private val navigationController: NavigationController,
) : ViewModel() {

    /**
     * Fired with Unit on success, where only the fact that it fired matters.
     */
    private val _isCustomerSetOnCart = SingleLiveEvent<Unit>()
    val isCustomerSetOnCart: LiveData<Unit> = _isCustomerSetOnCart

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _errorStringResId = MutableLiveData<Int>()
    val errorStringResId: LiveData<Int> = _errorStringResId

    fun checkIsLoggedIn(): Boolean {
        return checkIsLoggedInUseCase.invoke()
    }

    fun saveCustomerUsingGoogle(json: String, countryNames: Array<String>, countryCodes: List<String>) {
        // Set before launching so the loading state shows while the use case runs.
        _loading.value = true

        viewModelScope.launch {
            // The use case receives the country codes before the names, the reverse of this
            // method's parameter order.
            when (val result = saveCustomerUsingGooglePayUseCase.invoke(
                json,
                countryCodes,
                countryNames,
            )) {
                is Result.Success -> {
                    // The saved customer's email goes to uaTracker before any state changes.
                    uaTracker.setReturnUrl(result.data.email)

                    _loading.value = false
                    _isCustomerSetOnCart.value = Unit
                }

                is Result.Error -> {
                    _loading.value = false
                    _errorStringResId.value =
                        ErrorMapper.getMessageId(result.throwable as BaseException)
                }
            }
        }
    }

    fun showHomeScreen() {
        navigationController.navigateToHome()
    }
}
