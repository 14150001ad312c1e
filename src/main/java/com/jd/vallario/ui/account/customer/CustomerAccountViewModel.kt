/*
 * Loads the signed-in customer's profile and saved payment cards, and exposes the results to an
 * account screen through data-binding fields and read-only LiveData. loadData checks the login
 * state first and then runs getUserDetails and getPaymentDetails at the same time. Each of those
 * writes its own fields, but both write the shared error id and noInternet flag, so whichever
 * fails last sets the error id. The remaining methods forward navigation, logout, tracking and
 * fascia-config queries to injected collaborators.
 */
package com.jd.vallario.ui.account.customer

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics.AppTracker
import app.analytics.RedeyeTracker
import app.navigation.NavigationController

import com.jd.vallario.config.FeatureToggles
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.Loyalty
import com.vallario.domain.entities.customer.NikeConnectDetails
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.config.GetLoyaltyBannerUseCase
import com.vallario.domain.usecase.config.GetReturnPortalUrlUseCase
import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCase
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.customer.GetKlarnaInstoreTokenUseCase
import com.vallario.domain.usecase.customer.GetSavedCardUseCase
import com.vallario.domain.usecase.customer.LogoutUseCase
import com.vallario.domain.usecase.customer.PeekOrGetCustomerUseCase

import errors.ErrorMapper

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Every dependency comes from the constructor, and the view model keeps no reference to the UI.
 */
class CustomerAccountViewModel(
    private val checkIsLoggedInUseCase: CheckIsLoggedInUseCase,
    private val getCustomerIdUseCase: GetCustomerIdUseCase,
    private val peekOrGetCustomerUseCase: PeekOrGetCustomerUseCase,
    private val getSavedCardUseCase: GetSavedCardUseCase,
    private val getReturnPortalUrlUseCase: GetReturnPortalUrlUseCase,
    private val getKlarnaInstoreTokenUseCase: GetKlarnaInstoreTokenUseCase,
    private val getLoyaltyBannerUseCase: GetLoyaltyBannerUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val featureToggles: FeatureToggles,
    private val redeyeTracker: RedeyeTracker,
    private val appTracker: AppTracker,
    private val navigationController: NavigationController

) : ViewModel() {


    /**
     * These private mutable holders are exposed as read-only LiveData by the getters at the end of
     * the class, so only this class can write them.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    private val _errorState = MutableLiveData<Int>()
    private val _notLoggedIn = MutableLiveData<Boolean>()

    val fullName = ObservableField<String>()
    val email = ObservableField<String>()
    val primaryBillingAddress = ObservableField<String>()
    val primaryAddress = ObservableField<String>()
    val showPaymentCard = ObservableField<Boolean>()
    val noInternet = ObservableField<Boolean>()
    /**
     * The value is null when the Klarna in-store toggle is off, so observers can tell "feature
     * off" apart from "no token".
     */
    private val _hasKlarnaInstoreToken = MutableLiveData<Boolean?>()
    private val _klarnaInstoreToken = MutableLiveData<String?>()
    val isNikeConnectedEnabled = ObservableField<Boolean>()
    val isNikeConnectedCustomer = ObservableField<Boolean>()
    /**
     * Only one of the two banner holders is written per load, so the other one keeps whatever
     * value it had before.
     */
    private val _unlimitedBannerEnrolled = MutableLiveData<String>()
    private val _unlimitedBannerNotEnrolled = MutableLiveData<String>()
    private val _unlimitedExpiryDate = MutableLiveData<String?>()

    fun launchOrderTracker(orderId: String?){
        navigationController.launchOrderTracker(orderId)
    }

    fun getCustomerId(): String {
        return getCustomerIdUseCase()
    }

    fun getReturnPortalUrl(): String? {
        return getReturnPortalUrlUseCase()
    }

    /**
     * If the user is not logged in, nothing is fetched and only notLoggedIn is raised.
     */
    fun loadData(){
        if (checkIsLoggedInUseCase()) {
            viewModelScope.launch {
                _isLoading.value = true
                noInternet.set(false)
                try {
                    // coroutineScope returns only after both child jobs finish. If either child
                    // throws, its sibling is cancelled and the exception is rethrown into the
                    // catch block below.
                    coroutineScope { listOf(
                        launch { getUserDetails() },
                        launch { getPaymentDetails() }
                    ).joinAll() }
                } catch (e: Throwable) {
                    // Anything thrown by the loaders, including a failure inside error handling,
                    // is shown as the generic unknown-error message.
                    _errorState.value = ErrorMapper.instance.getMessageId(UnKnownException())
                } finally {
                    // This runs on success, failure and cancellation, so the loading indicator is
                    // always cleared.
                    _isLoading.value = false
                }
            }
        } else {
            _notLoggedIn.value = true
        }
    }

    /**
     * The name, addresses, Klarna, Nike Connect and banner steps each set separate fields, so the
     * order they run in does not matter.
     */
    suspend fun getUserDetails() {
        when (val getUserDetailsResult = peekOrGetCustomerUseCase()) {
            is Result.Success -> {
                val user = getUserDetailsResult.data
                processNameAndEmail(user)
                processAddresses(user.addresses?.toList().orEmpty())
                processKlarna(user.klarnaInstoreToken)
                processNikeConnected(user.nikeConnectDetails)
                getUnlimitedBanners(user.loyaltyCredentials)
            }
            is Result.Error -> {
                val throwable = getUserDetailsResult.throwable
                // This may overwrite an error id that getPaymentDetails set during the same load.
                _errorState.value =
                    ErrorMapper.instance.getMessageId(throwable as BaseException)
                if (throwable is NoNetworkException) {
                    // noInternet is cleared at the start of each load in loadData, so it reflects
                    // only the latest attempt.
                    noInternet.set(true)
                }

            }
        }
    }

    /**
     * A customer counts as enrolled only when loyalty credentials are present and flagged as
     * enrolled. Missing credentials take the not-enrolled path.
     */
    private fun getUnlimitedBanners(loyaltyCredentials: Loyalty?) {
        if (loyaltyCredentials != null && loyaltyCredentials.isEnrolled) {
            _unlimitedBannerEnrolled.value = getLoyaltyBannerUseCase(true)
            _unlimitedExpiryDate.value = loyaltyCredentials.expiryDate
        } else {
            _unlimitedBannerNotEnrolled.value = getLoyaltyBannerUseCase(false)
            // The expiry date is cleared so that a date from an earlier enrolled load is not
            // shown.
            _unlimitedExpiryDate.value = null
        }
    }

    /**
     * A null address gives null. Otherwise null and empty parts are dropped. For example, address1
     * "1 High St", address2 null, town "Leeds" and country "" give "1 High St, Leeds".
     */
    private fun concatAddressLine(address: Address?): String? {
        return address?.let {
            listOf(
                address.address1,
                address.address2,
                address.town,
                address.country
            )
                .filter { it.isNullOrEmpty().not() }
                .joinToString(separator = ", ") { it.toString() }
        }

    }

    private fun processAddresses(addressList: List<Address>) {
        // find takes the first matching address. When nothing matches, the field is set to null.
        val primaryBillingAddressItem = addressList.find { it.isPrimaryBillingAddress }
        primaryBillingAddress.set(concatAddressLine(primaryBillingAddressItem))
        val primaryAddressItem = addressList.find { it.isPrimaryAddress }
        primaryAddress.set(concatAddressLine(primaryAddressItem))
    }

    private fun processKlarna(klarnaInstoreToken: String?) {
        // While the toggle is on, a null or empty token gives false and any other token gives
        // true.
        _hasKlarnaInstoreToken.value = if (featureToggles.klarnaInstoreEnable) {
            !klarnaInstoreToken.isNullOrEmpty()
        } else {
            null
        }
    }

    /**
     * For example, first name "Ann" and last name "Lee" give "Ann Lee". If either name is null,
     * fullName is set to null.
     */
    private fun processNameAndEmail(user: Customer) {
        // The full name is only shown when both first and last name are present
        fullName.set(
            listOf(user.firstName, user.lastName).takeIf { names -> names.all { it != null } }?.let {
                String.format(
                    "%s %s",
                    user.firstName,
                    user.lastName
                )
            }
        )
        email.set(user.email)
    }

    private fun processNikeConnected(nikeConnectDetails: NikeConnectDetails?) {
        // All three checks must pass: the customer has Nike Connect details, the fascia config
        // enables it, and the feature toggle enables it.
        isNikeConnectedEnabled.set(
            nikeConnectDetails != null &&
                fasciaConfigRepository.isNikeConnectedEnabled() && featureToggles.isNikeConnectedEnabled
        )

        // When the details are null, isNikeConnectedCustomer is left with its previous value.
        nikeConnectDetails?.let {
            isNikeConnectedCustomer.set(it.isNikeConnected)
        }


    }

    /**
     * The tracker's user id is cleared after the logout use case runs, and then observers are told
     * the user is signed out.
     */
    fun logout() {
        logoutUseCase()
        redeyeTracker.setUserId(null)
        _notLoggedIn.value = true
    }

    fun performNavigationAction() {
        // This always opens the wishlist destination with the same fixed arguments.
        navigationController.navigate("CUSTOM", "wishlist", null, false, null, null, null, "")
    }

    /**
     * This runs alongside getUserDetails and shares the error id and noInternet state with it.
     */
    suspend fun getPaymentDetails() {
        when (val savedCardsResult = getSavedCardUseCase()) {
            is Result.Success -> {
                processPaymentDetails(savedCardsResult.data)
            }
            is Result.Error -> {
                val throwable = savedCardsResult.throwable
                _errorState.value =
                    ErrorMapper.instance.getMessageId(throwable as BaseException)
                if (throwable is NoNetworkException) {
                    noInternet.set(true)
                }
                // The payment card section is hidden whenever the cards cannot be loaded.
                showPaymentCard.set(false)

            }
        }
    }

    private fun processPaymentDetails(paymentCards: PaymentCards?) {
        // The value is true only when at least one card exists. A null PaymentCards object or an
        // empty list both give false.
        paymentCards?.cards.isNullOrEmpty().not().run {
            showPaymentCard.set(this)
        }
    }





    /**
     * These read-only views return the private mutable holders, so observers cannot post values.
     */
    val errorMessageId: LiveData<Int>
        get() = _errorState

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val notLoggedIn: LiveData<Boolean>
        get() = _notLoggedIn

    val unlimitedBannerEnrolled: LiveData<String>
        get() = _unlimitedBannerEnrolled

    val unlimitedBannerNotEnrolled: LiveData<String>
        get() = _unlimitedBannerNotEnrolled

    val unlimitedExpiryDate: LiveData<String?>
        get() = _unlimitedExpiryDate

    /**
     * Screen-view tracking is passed straight to AppTracker.
     */
    fun screenViewed(screenName: String,simpleName: String): Unit {
        appTracker.trackScreenView(screenName,simpleName)
    }

    /**
     * Both answers come directly from the fascia config repository each time they are called.
     */
    fun hasWishlistOnAccount() = fasciaConfigRepository.hasWishlistOnAccount()
    fun isMessageCenterEnabled() = fasciaConfigRepository.isMessageCenterEnabled()

    fun launchBrandConnected(customParamScreenName: String) {
        navigationController.launchBrandConnected(customParamScreenName)
    }
}
