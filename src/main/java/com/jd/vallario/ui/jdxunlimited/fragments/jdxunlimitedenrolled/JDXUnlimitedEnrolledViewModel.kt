/*
 * Loads the signed-in customer's loyalty start and expiry timestamps and republishes them as
 * month/year strings through LiveData, with a progress flag and a logout signal for the view.
 * getJDXLoyaltyDetails fetches the customer inside viewModelScope, parses each timestamp, and
 * posts only the dates that parse. onLogout runs its steps in sequence and emits logoutFromApp
 * last, so observers react only after the logout and cart calls return.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.RedeyeTracker
import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.loyalty.Configuration
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.usecase.cart.GetRemoteCachedCartUseCase
import com.vallario.domain.usecase.customer.LogoutUseCase
import com.vallario.domain.usecase.customer.PeekOrGetCustomerUseCase
import com.vallario.domain.usecase.navigation.GetInfoPageIdByTypeUseCase
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import logging.ErrorLogger

class JDXUnlimitedEnrolledViewModel constructor(
    private val getPeekOrGetCustomerUseCase: PeekOrGetCustomerUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val redeyeTracker: RedeyeTracker,
    private val appConfigRepository: AppConfigRepository,
    private val getRemoteCachedCartUseCase: GetRemoteCachedCartUseCase,
    private val getInfoPageIdByTypeUseCase: GetInfoPageIdByTypeUseCase
) : ViewModel() {

    companion object

    private val _jdxPurchaseDate: MutableLiveData<String> = MutableLiveData()
    private val _jdxExpiryDate: MutableLiveData<String> = MutableLiveData()
    private val _logoutFromApp: MutableLiveData<Unit> = MutableLiveData()
    val jdxPurchaseDate: LiveData<String> get() = _jdxPurchaseDate
    val jdxExpiryDate: LiveData<String> get() = _jdxExpiryDate
    val logoutFromApp: LiveData<Unit> get() = _logoutFromApp
    var showProgressBar = ObservableField<Boolean>()
        private set

    /**
     * A new formatter is built on every call, so no SimpleDateFormat instance, which is not
     * thread-safe, is shared between calls.
     */
    private fun dateInput(): DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())

    /**
     * Output keeps only the month and year, so a timestamp in April becomes "04/" followed by the
     * four-digit year.
     */
    private fun dateOutput(): DateFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault())

    /**
     * Any exception thrown while parsing is logged and turned into null, so one bad or missing
     * date skips that field instead of failing the whole load.
     */
    private fun dateParser(dateString: String?): Date? {
        return try {
            dateInput().parse(dateString)
        } catch (e: Exception) {
            ErrorLogger.logError(e, true)
            null
        }
    }

    /**
     * Returns null when the repository holds no loyalty configuration.
     */
    fun getAppConfigRepository(): Configuration? {
        return appConfigRepository.loyaltyConfiguration?.configuration
    }

    /**
     * Method to get JDX loyalty details
     */
    fun getJDXLoyaltyDetails() {
        viewModelScope.launch {
            // The flag is raised before the suspending customer call and cleared on both result
            // branches.
            showProgressBar.set(true)
            when (val customerResponse = getPeekOrGetCustomerUseCase()) {
                is Result.Error -> {
                    showProgressBar.set(false)
                }
                is Result.Success -> {
                    showProgressBar.set(false)
                    val customerCredentials =
                        (customerResponse.data as Customer).loyaltyCredentials
                    if (customerCredentials != null) {
                        val purchaseDateObj = dateParser(customerCredentials.startDate)
                        val expiryDateObj = dateParser(customerCredentials.expiryDate)
                        // Each date is posted on its own, so an unparsable one leaves that
                        // LiveData at its previous value.
                        if (purchaseDateObj != null) {
                            _jdxPurchaseDate.value = dateOutput().format(purchaseDateObj)
                        }
                        if (expiryDateObj != null) {
                            _jdxExpiryDate.value = dateOutput().format(expiryDateObj)
                        }
                    }
                }
            }
        }
    }

    fun infoPageByType(target: String): String? {
        return getInfoPageIdByTypeUseCase.invoke(target)
    }

    fun onLogout() {
        viewModelScope.launch {
            logoutUseCase()
            getRemoteCachedCartUseCase()
            redeyeTracker.setUser(null)
            // Emitted only after the three preceding calls return.
            _logoutFromApp.value = Unit
        }
    }
}
