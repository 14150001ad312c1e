/*
 * Backs a screen that links or unlinks a signed-in customer's brand account, reading customer and
 * cart state through use cases. It exposes results to the UI through LiveData events and
 * ObservableFields. handleButtonClicked picks the connection state to show. handleAuthorization
 * sends an authorization code to connect the account, then saves the marketing choices and
 * refreshes the panel. The unlink path first rewrites the cart without connected products and only
 * then calls handleDisconnect. showConnectedUserPanel is the shared refresh point after connect,
 * disconnect and reload, and showProgressBar is written by every coroutine, so the last writer
 * wins.
 */
package com.jd.vallario.ui.customerconnected

import app.analytics.AppTracker
import app.navigation.ActionBarManager
import app.navigation.NavigationController
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.customer.NikeConnectRequest
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase
import com.vallario.domain.usecase.cart.UpdateCartProductsUseCase
import com.vallario.domain.usecase.config.GetNikeConnectedConfigurationUseCase
import com.vallario.domain.usecase.config.IsMarketingConsentNeededUseCase
import com.vallario.domain.usecase.customer.DisConnectCustomerUseCase
import com.vallario.domain.usecase.customer.GetCustomerDetailsUseCase
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.customer.GetCustomerUseCase
import com.vallario.domain.usecase.customer.NikeConnectCustomerUseCase
import com.vallario.domain.usecase.customer.UpdateCustomerDetailsUseCase
import com.vallario.domain.usecase.product.IsVirtualProductUseCase
import kotlinx.coroutines.launch

/**
 * Takes all its dependencies through the constructor. Only actionBarManager is public; the rest
 * are reached only through this class's methods.
 */
class BrandConnectedViewModel(
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val getCartProductsByTypeUseCase: GetCartProductsByTypeUseCase,
    private val updateCartProductsUseCase: UpdateCartProductsUseCase,
    private val getCustomerIdUseCase: GetCustomerIdUseCase,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val getCustomerDetailsUseCase: GetCustomerDetailsUseCase,
    private val updateCustomerDetailsUseCase: UpdateCustomerDetailsUseCase,
    private val nikeConnectCustomerUseCase: NikeConnectCustomerUseCase,
    private val disConnectCustomerUseCase: DisConnectCustomerUseCase,
    private val isMarketingConsentNeededUseCase: IsMarketingConsentNeededUseCase,
    private val getNikeConnectedConfigurationUseCase: GetNikeConnectedConfigurationUseCase,
    private val isVirtualProductUseCase: IsVirtualProductUseCase,
    private val appTracker: AppTracker,
    private val navigationController: NavigationController,
    val actionBarManager: ActionBarManager,
) : ViewModel() {

    //region events
    private val _onClickUnlink = MutableLiveData<Boolean>()
    /**
     * This event is only ever posted as true, so observers react to each emission rather than to a
     * change in value.
     */
    val onClickUnlink: LiveData<Boolean>
        get() = _onClickUnlink

    private val _onClickPrivacyPolicy = MutableLiveData<Boolean>()
    val onClickPrivacyPolicy: LiveData<Boolean>
        get() = _onClickPrivacyPolicy

    private val _updateCart = MutableLiveData<Boolean>()
    val updateCart: LiveData<Boolean>
        get() = _updateCart

    /**
     * Holds one of the three states chosen in handleButtonClicked: NotLoggedIn, Connected or
     * LoggedInNotConnected.
     */
    private val _uiConnectedState: MutableLiveData<BrandConnectedFragment.ConnectedState> = MutableLiveData()
    val uiConnectedState: LiveData<BrandConnectedFragment.ConnectedState>
        get() = _uiConnectedState

    /**
     * Filled from the fetched customer details only when the customer is not connected, and reset
     * to false by handleDisconnect.
     */
    private val _isEmailPrefChecked: MutableLiveData<Boolean> = MutableLiveData()
    val isEmailPrefChecked: LiveData<Boolean>
        get() = _isEmailPrefChecked

    private val _isSmsPrefChecked: MutableLiveData<Boolean> = MutableLiveData()
    val isSmsPrefChecked: LiveData<Boolean>
        get() = _isSmsPrefChecked

    /**
     * Posted as true after a successful connect and as false after a successful disconnect.
     */
    private val _showMessage = MutableLiveData<Boolean>()
    val showMessage: LiveData<Boolean> get() = _showMessage

    private val _snackBarMessage = MutableLiveData<String>()
    val snackBarMessage: LiveData<String> get() = _snackBarMessage

    val showProgressBar = ObservableField<Boolean>()
    val isCustomerIdEmpty = ObservableField<Boolean>()
    val intelligentBanner = ObservableField<String>()
    val isMarketingPreferenceViewVisibility = ObservableField<Boolean>()
    /**
     * Stays null until showConnectedUserPanel sets it. showMarketingConsentView treats null as not
     * connected-false, so the consent view stays hidden while it is null.
     */
    val isCustomerLoggedInAndBrandConnected = ObservableField<Boolean>()
    //endregion

    fun setNikeConnectedUserProperty(connection: Boolean) {
        appTracker.setNikeConnectedUserProperty(connection)
    }

    //region tracking analytics
    fun trackViewNikeConnected(marketingPermissions: String?): Unit? =
        marketingPermissions?.let {
            // Tracking runs only for non-null permissions. The function returns null when nothing
            // is tracked and Unit when it is.
            appTracker.trackViewNikeConnected(it)
        }

    fun trackNikeConnectedButtonClicked() {
        appTracker.trackNikeConnectedButtonClicked()
    }

    fun trackLinkNikeConnected() {
        appTracker.trackLinkNikeConnected()
    }

    fun trackUnlinkNikeConnected() {
        appTracker.trackUnlinkNikeConnected()
    }
    //endregion

    private fun removeConnectedProductsFromCart(remoteCartLines: List<Content>) {
        // Receives the cart lines to keep. Only a successful update posts updateCart and goes on
        // to disconnect; on error the bar is hidden and the account stays linked.
        viewModelScope.launch {
            showProgressBar.set(true)
            val result = updateCartProductsUseCase(remoteCartLines)
            if (result is Result.Success) {
                showProgressBar.set(false)
                _updateCart.postValue(true)
                handleDisconnect()
            } else if (result is Result.Error) {
                showProgressBar.set(false)
            }
        }
    }

    fun getNikeConnectedCartProducts(): List<Content> {
        // Fetches lines of the "CartProduct" type and keeps only the connected ones.
        return getCartProductsByTypeUseCase("CartProduct").filter {
            it.isNikeConnectedProduct
        }
    }

    fun getMarketingConfigStatus(): Boolean {
        return isMarketingConsentNeededUseCase()
    }

    fun onClickUnLink() {
        _onClickUnlink.postValue(true)
    }

    fun onClickPrivacyPolicy() {
        _onClickPrivacyPolicy.postValue(true)
    }

    fun showMarketingConsentView() {
        // Example: consent needed and flag false gives a visible view; flag true or still null
        // gives a hidden one.
        val isLegislationNeedConsent = getMarketingConfigStatus()
        isMarketingPreferenceViewVisibility.set(
            isLegislationNeedConsent && isCustomerLoggedInAndBrandConnected.get() == false
        )
    }

    fun showConnectedUserPanel() {
        // With an empty id, only isCustomerIdEmpty is set, to true, and nothing is fetched.
        val customerId = getCustomerIdUseCase()

        isCustomerIdEmpty.set(customerId.isEmpty())

        if (customerId.isNotEmpty()) {
            // A cached customer with connect details sets the flag at once, with no fetch; the
            // preference switches are not touched on this path.
            getCustomerUseCase()?.nikeConnectDetails?.let { customerNikeDetails ->
                isCustomerLoggedInAndBrandConnected.set(
                    customerNikeDetails.isNikeConnected
                )
            } ?: run {
                // Taken when there is no cached customer or it has no connect details, so the
                // details are fetched.
                showProgressBar.set(true)
                viewModelScope.launch {
                    val customer = getCustomerDetailsUseCase()
                    showProgressBar.set(false)
                    if (customer is Result.Success) {
                        if (customer.data.nikeConnectDetails?.isNikeConnected == true) {
                            isCustomerLoggedInAndBrandConnected.set(true)
                        } else {
                            isCustomerLoggedInAndBrandConnected.set(false)
                            // The preferences are loaded only for customers who are not connected,
                            // the only case in which the consent view can show.
                            _isSmsPrefChecked.value = customer.data.enrolledForSMSMarketing
                            _isEmailPrefChecked.value =
                                customer.data.enrolledForEmailMarketing
                        }
                        // Evaluates visibility again now that the flag is known.
                        showMarketingConsentView()
                    } else if (customer is Result.Error) {
                        // Errors are ignored here.
                    }
                }
            }
            // This runs at once, before the launched fetch above finishes, so it reads the
            // connected flag as it stands now. When the flag is still unset, the view stays
            // hidden until the fetch completes.
            showMarketingConsentView()
        }
    }

    fun getCartQuantity(): Int {
        val cachedCart = getCachedCartUseCase()
        // A missing cart or count gives 0.
        return cachedCart?.count ?: 0
    }

    fun getNikeConnectedConfigurationIntelligentBanner() {
        val config = getNikeConnectedConfigurationUseCase()
        // A missing configuration or header gives an empty banner.
        intelligentBanner.set(config?.configuration?.nikeIntelligentHeader.orEmpty())
    }

    fun updateCustomerDetails(
        emailPreference: Boolean,
        smsPreference: Boolean
    ) {
        // Does nothing beyond showing the bar when there is no cached customer.
        viewModelScope.launch {
            showProgressBar.set(true)
            val customer = getCustomerUseCase()
            customer?.let { customer ->
                val updatedCustomer = customer.clone()
                // Example: email true and sms false give email true, sms false, postage false and
                // third-party true. Third-party is true when either choice is true, and postage is
                // always false.
                updatedCustomer.enrolledForSMSMarketing = smsPreference
                updatedCustomer.enrolledForEmailMarketing = emailPreference
                updatedCustomer.enrolledForPostageMarketing = false
                updatedCustomer.enrolledForThirdPartyMarketing = smsPreference ||
                        emailPreference

                // On success, reloadCustomerData hides the bar and refreshes the panel; on error,
                // only the bar is hidden.
                viewModelScope.launch {
                    val result = updateCustomerDetailsUseCase.invoke(updatedCustomer)
                    when (result) {
                        is Result.Success -> {
                            reloadCustomerData()
                        }
                        is Result.Error -> {
                            showProgressBar.set(false)
                        }
                    }
                }
            }
        }

    }

    fun handleUnLinkButtonClicked() {
        val cachedCart = getCachedCartUseCase()
        // Keeps only lines that are not connected products. Example: contents [A connected, B]
        // gives [B].
        val remoteCartLines = cachedCart?.contents?.filterNot { it.isNikeConnectedProduct }
        when {
            // Without a cart or contents, disconnects straight away. Otherwise the cart is
            // rewritten first, even when that leaves an empty list, and the disconnect waits for
            // the update to succeed.
            cachedCart?.contents == null -> handleDisconnect()
            remoteCartLines != null -> removeConnectedProductsFromCart(remoteCartLines)
        }
    }

    fun handleButtonClicked() {
        // An empty customer id means no one is signed in, which gives NotLoggedIn.
        if (getCustomerIdUseCase().isNotEmpty()) {
            val customer = getCustomerUseCase()
            // Shows Connected only when the cached customer has connect details flagged as
            // connected.
            if (customer?.nikeConnectDetails != null && customer.nikeConnectDetails?.isNikeConnected == true) {
                _uiConnectedState.postValue(BrandConnectedFragment.ConnectedState.Connected)
            } else {
                // Reads the cached customer again. If it has no authorizeURL, no state is posted
                // and the screen keeps its previous state.
                getCustomerUseCase()?.nikeConnectDetails?.authorizeURL?.let { authorizeURL ->
                    _uiConnectedState.postValue(
                        BrandConnectedFragment.ConnectedState.LoggedInNotConnected(
                            authorizeURL,
                            "storeapp://auth"
                        )
                    )
                }
            }
        } else {
            _uiConnectedState.postValue(BrandConnectedFragment.ConnectedState.NotLoggedIn)
        }
    }

    fun nikeConnectedStatus() {
        appTracker.trackNikeConnectedStatus()
    }

    fun handleAuthorization(code: String, emailPreference: Boolean, smsPreference: Boolean) {
        viewModelScope.launch {
            // Returns silently when no customer is cached, leaving the bar as it was.
            if (getCustomerUseCase() == null) return@launch

            showProgressBar.set(true)
            // Sends the same redirect value that handleButtonClicked passes with the authorizeURL.
            val result = nikeConnectCustomerUseCase(
                NikeConnectRequest(code, "storeapp://auth")
            )
            when (result) {
                is Result.Success -> {
                    // Success without connect details only hides the bar.
                    result.data.nikeConnectDetails?.let {
                        if (it.isNikeConnected) {
                            _showMessage.postValue(true)
                        }
                        // updateCustomerDetails launches its own coroutine, so
                        // showConnectedUserPanel below runs before the save finishes. After a
                        // successful save, reloadCustomerData refreshes the panel again.
                        updateCustomerDetails(
                            emailPreference,
                            smsPreference
                        )
                        showConnectedUserPanel()
                    } ?: run {
                        showProgressBar.set(false)
                    }
                }
                is Result.Error -> {
                    showProgressBar.set(false)
                    // After a failed connect, the customer data is reloaded so the panel reflects
                    // the server's state.
                    reloadCustomerData()
                }
            }
        }
    }

    fun handleDisconnect() {
        viewModelScope.launch {
            // Returns without a cached customer, so nothing is disconnected.
            if (getCustomerUseCase() == null) return@launch

            showProgressBar.set(true)
            val result = disConnectCustomerUseCase()
            when (result) {
                is Result.Success -> {
                    result.data.nikeConnectDetails?.let {
                        if (!it.isNikeConnected) {
                            _showMessage.postValue(false)
                        }
                        // Both marketing switches are cleared, because a disconnected customer
                        // starts with no consent shown.
                        _isSmsPrefChecked.value = false
                        _isEmailPrefChecked.value = false
                        // Runs only when the response carries connect details; otherwise the panel
                        // is not refreshed.
                        showConnectedUserPanel()
                    }
                    showProgressBar.set(false)
                }
                is Result.Error -> {
                    showProgressBar.set(false)
                }
            }
        }
    }

    /**
     * Shows the bar only when a customer is cached. The fetched details are not read here: on
     * success the bar is hidden and showConnectedUserPanel reads the customer again.
     */
    private fun reloadCustomerData() {
        viewModelScope.launch {
            showProgressBar.set(true)
            val customer = getCustomerUseCase()
            customer?.let {
                val result = getCustomerDetailsUseCase()
                when (result) {
                    is Result.Success -> {
                        showProgressBar.set(false)
                        showConnectedUserPanel()
                    }
                    is Result.Error -> {
                        showProgressBar.set(false)
                    }
                }
            }
        }
    }

    /**
     * Delegates the sku check to the use case.
     */
    fun isVirtualProduct(sku: String): Boolean = isVirtualProductUseCase(sku)
}
