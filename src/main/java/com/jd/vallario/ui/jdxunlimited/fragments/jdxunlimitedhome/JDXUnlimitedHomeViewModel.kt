/*
 * Decides which JDX Unlimited screen to open and exposes that choice, along with a loading flag,
 * as LiveData for the UI to observe. getUserDetails runs in viewModelScope. A logged-out user goes
 * straight to HOME. A logged-in user with a customer id has their details fetched and, on success,
 * is routed by launchScreen. The other public getters pass use case results through.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.loyalty.Configuration
import com.vallario.domain.usecase.config.GetLoyaltyUseCase
import com.vallario.domain.usecase.customer.GetCustomerDetailsUseCase
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.customer.HasValidAgeUseCase
import com.vallario.domain.usecase.customer.IsCustomerAccountValidUseCase
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase
import com.vallario.domain.usecase.customer.IsJdXMemberEnrolledUseCase
import com.vallario.domain.usecase.navigation.GetInfoPageIdByTypeUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class JDXUnlimitedHomeViewModel @Inject constructor(
    private val isCustomerLoggedInUseCase: IsCustomerLoggedInUseCase,
    private val getCustomerDetailsUseCase: GetCustomerDetailsUseCase,
    private val getCustomerIdUseCase: GetCustomerIdUseCase,
    private val getLoyaltyUseCase: GetLoyaltyUseCase,
    private val getInfoPageIdByTypeUseCase: GetInfoPageIdByTypeUseCase,
    private val hasValidAgeUseCase: HasValidAgeUseCase,
    private val isCustomerAccountValidUseCase: IsCustomerAccountValidUseCase,
    private val isJdXMemberEnrolledUseCase: IsJdXMemberEnrolledUseCase,
) : ViewModel() {

    /**
     * Set true when getUserDetails starts and false on each path that ends it. Values are posted,
     * so an observer may see only the last of a quick true/false pair.
     */
    private val _showScreenLoader: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val showScreenLoader: LiveData<Boolean>
        get() = _showScreenLoader


    /**
     * LiveData keeps its last value, so an observer that subscribes later, such as after the view
     * is recreated, receives the routed screen again.
     */
    private val _launchJDXScreen: MutableLiveData<JDXScreen> = MutableLiveData<JDXScreen>()
    val launchJDXScreen: LiveData<JDXScreen>
        get() = _launchJDXScreen

    enum class JDXScreen {
        REGISTRATION, ENROLLED, PURCHASE, HOME
    }

    private fun hasValidAge(): Boolean = hasValidAgeUseCase.invoke()

    private fun jdxUnlimitedActive(): Boolean = isJdXMemberEnrolledUseCase.invoke()


    /**
     * Null when the loyalty use case returns null; otherwise that result's configuration.
     */
    fun getLoyaltyConfiguration(): Configuration? = getLoyaltyUseCase.invoke()?.configuration

    fun getUserDetails() {
        viewModelScope.launch {
            _showScreenLoader.postValue(true)
            if (isCustomerLoggedInUseCase.invoke()) {
                val customerId = getCustomerIdUseCase.invoke()
                _showScreenLoader.postValue(true)
                // With no customer id the details are never fetched and no screen is posted; only
                // the loader is cleared.
                customerId?.let {
                    val custResult = getCustomerDetailsUseCase.invoke()

                    // A failed details lookup hides the loader but posts no screen, so
                    // launchJDXScreen keeps its previous value.
                    if (custResult is Result.Error) {
                        _showScreenLoader.postValue(false)
                    } else if (custResult is Result.Success) {
                        // The loader is hidden before routing on this path.
                        _showScreenLoader.postValue(false)
                        launchScreen()
                    }
                } ?: run {
                    _showScreenLoader.postValue(false)
                }
            } else {
                // Logged-out users skip the id and details lookups entirely.
                _showScreenLoader.postValue(false)
                _launchJDXScreen.postValue(JDXScreen.HOME)

            }
        }
    }

    fun infoPageByType(target: String): String? = getInfoPageIdByTypeUseCase.invoke(target)

    /**
     * The first check that passes wins, so earlier checks shadow later ones. For example, an
     * enrolled user whose account check also returns true gets REGISTRATION, not ENROLLED. HOME is
     * posted only when all checks fall through. Calling this directly leaves showScreenLoader
     * untouched.
     */
    fun launchScreen() {
        if (isCustomerAccountValidUseCase.invoke()) {
            _launchJDXScreen.postValue(JDXScreen.REGISTRATION)
        } else if (jdxUnlimitedActive()) {
            _launchJDXScreen.postValue(JDXScreen.ENROLLED)
        } else if (!hasValidAge()) {
            _launchJDXScreen.postValue(JDXScreen.PURCHASE)
        } else {
            _launchJDXScreen.postValue(JDXScreen.HOME)
        }
    }
}
