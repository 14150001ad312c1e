/*
 * Implements customer account operations by combining a remote customer data source, an
 * authentication data source and a local customer store. Login paths obtain an access token and
 * save it in the store with the caller's time. They then call getCustomerDetails, which fetches
 * the profile by the stored customer ID, saves that ID, caches the customer and loads preferences.
 * Most later operations first read the stored customer ID or the cached customer, and return
 * NoCustomerFoundException without a remote call when it is absent. Where a successful response
 * carries a customer or payment cards, it is usually written back to the store, while errors are
 * returned unchanged.
 */
package com.vallario.data.repositories.customer

import com.vallario.data.di.CoroutinesScopesModule
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.AccessToken
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.KlarnaAuthorizationPayload
import com.vallario.domain.entities.customer.KlarnaInstoreSignUpResponse
import com.vallario.domain.entities.customer.KlarnaInstoreToken
import com.vallario.domain.entities.customer.NewsLetterSubscriptionBody
import com.vallario.domain.entities.customer.NikeConnectRequest
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.entities.customer.ResetPasswordResult
import com.vallario.domain.entities.customer.preferences.CustomerPreferencesItem
import com.vallario.domain.exception.customer.CustomerDetailsNotFound
import com.vallario.domain.exception.customer.InvalidRefreshTokenException
import com.vallario.domain.exception.customer.NoCustomerFoundException
import com.vallario.domain.exception.customer.NoPaymentCardsFound
import com.vallario.domain.repositories.CustomerRepository

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Most suspending methods wrap their work in withContext on the injected application scope's
 * context, so they run with that scope's dispatcher and Job rather than the caller's. The
 * non-suspending members read or write the store directly and make no network calls.
 */
class CustomerRepositoryDefault(
    private val customerDataSource: CustomerDataSource,
    private val customerAuthDataSource: CustomerAuthDataSource,
    private val customerDataStore: CustomerDataStore,
    @CoroutinesScopesModule.ApplicationCoroutineScope
    private val coroutineScope: CoroutineScope,
) : CustomerRepository {

    /**
     * A failed login is returned as is. On success the token is saved with currentTimeInMillis
     * before getCustomerDetails runs, and that details fetch becomes the login result. So a
     * successful authentication can still end in NoCustomerFoundException when the store holds no
     * customer ID.
     */
    override suspend fun doLogin(
        userName: String,
        password: String,
        currentTimeInMillis: Long
    ): Result<Customer> = withContext(coroutineScope.coroutineContext) {
        val loginResult = customerAuthDataSource.doLogin(userName = userName, password = password)
        when (loginResult) {
            is Result.Success -> {
                val accessToken = loginResult.data
                customerDataStore.saveAccessToken(accessToken, currentTimeInMillis)
                getCustomerDetails()
            }
            is Result.Error -> loginResult
        }
    }

    /**
     * Checks refresh-token validity against the caller's time before any network call, and the !!
     * below relies on a valid refresh token also being stored. When the store reports the token
     * invalid, InvalidRefreshTokenException is returned without contacting the server. A
     * successful refresh follows the same save-then-fetch path as doLogin.
     */
    override suspend fun doLoginWithRefreshToken(currentTimeInMillis: Long): Result<Customer> =
        withContext(coroutineScope.coroutineContext) {
            if (customerDataStore.isRefreshTokenValid(currentTimeInMillis)) {
                val loginWithRefreshTokenResult = customerAuthDataSource.loginWithRefreshToken(
                    customerDataStore.getRefreshToken()!!
                )
                when (loginWithRefreshTokenResult) {
                    is Result.Success -> {
                        val accessToken = loginWithRefreshTokenResult.data
                        customerDataStore.saveAccessToken(accessToken, currentTimeInMillis)
                        getCustomerDetails()
                    }
                    is Result.Error -> loginWithRefreshTokenResult
                }
            } else {
                Result.Error(InvalidRefreshTokenException())
            }
        }

    override fun setCustomer(customer: Customer) {
        customerDataStore.cacheCustomer(customer)
    }

    override fun saveAccessToken(accessToken: AccessToken, currentTimeInMillis: Long) {
        customerDataStore.saveAccessToken(accessToken, currentTimeInMillis)
    }

    /**
     * A missing token is reported as an empty string rather than null, so callers must test for
     * emptiness.
     */
    override fun getAccessToken(): String = customerDataStore.getAccessToken() ?: ""

    override fun peekCustomer(): Customer? = customerDataStore.peekCustomer()
    /**
     * Uses the device clock on every read, unlike the login methods, which take the time as an
     * argument.
     */
    override val isAccessTokenValid: Boolean
        get() = customerDataStore.isAccessTokenValid(System.currentTimeMillis())

    override val accessTokenExpiryTime: Long
        get() = customerDataStore.getAccessTokenExpiry()

    /**
     * Same empty-string fallback as getAccessToken when no refresh token is stored.
     */
    override val refershToken: String
        get() = customerDataStore.getRefreshToken() ?: ""

    override fun isRefreshTokenValid(): Boolean =
        customerDataStore.isRefreshTokenValid(System.currentTimeMillis())

    /**
     * Returns the first address flagged as primary billing. The return inside the inline forEach
     * leaves the whole function, not just the lambda. A null address list, or a list with no
     * flagged entry, gives null.
     */
    private fun getPrimaryBillingAddress(customer: Customer): Address? {
        customer.addresses?.forEach { address: Address ->
            if (address.isPrimaryBillingAddress) {
                return address
            }
        }
        return null
    }

    /**
     * Same scan as the billing lookup but on isPrimaryAddress; if two addresses are flagged, the
     * earlier one in the list wins.
     */
    private fun getPrimaryDeliveryAddress(customer: Customer): Address? {
        customer.addresses?.forEach { address: Address ->
            if (address.isPrimaryAddress) {
                return address
            }
        }
        return null
    }

    /**
     * Both address getters work only on the cached customer and return null when nothing is
     * cached; no network call is made.
     */
    override fun getBillingAddress(): Address? =
        peekCustomer()?.let { customer ->
            getPrimaryBillingAddress(customer)
        }

    override fun getDeliveryAddress(): Address? =
        peekCustomer()?.let { customer ->
            getPrimaryDeliveryAddress(customer)
        }

    /**
     * Logged in means a stored customer ID plus a refresh token that is still valid now;
     * access-token expiry is not checked here.
     */
    override fun isLoggedIn(): Boolean {
        val customerID = customerDataStore.getCustomerId()
        return customerID != null && customerDataStore.isRefreshTokenValid(System.currentTimeMillis())
    }

    override suspend fun resetPassword(emailId: String): Result<ResetPasswordResult> =
        withContext(coroutineScope.coroutineContext) {
            // A cached customer's own e-mail takes precedence over the one passed in
            val userEmailId = peekCustomer()?.email ?: emailId
            customerDataSource.resetPassword(email = userEmailId)
        }

    /**
     * Marks one address as both primary delivery and primary billing and clears both flags on
     * every other entry, then sends the list through updateAddresses. Example: with A (id 1,
     * primary) and B (id 2) and B passed in, A ends with both flags false and B with both true.
     * Note that contains uses equality while the flag match uses id.
     */
    override suspend fun setAddressAsPrimaryAddress(address: Address): Result<Customer> =
        withContext(coroutineScope.coroutineContext) {
            val customer = peekCustomer()
            if (customer != null) {
                val list = customer.addresses
                if (list != null) {
                    // If the address is not found in the list, the flags are left unchanged, but
                    // the list is still sent.
                    if (list.contains(address)) {
                        list.forEach {
                            it.isPrimaryAddress = false
                            it.isPrimaryBillingAddress = false
                            if (it.id == address.id) {
                                it.isPrimaryAddress = true
                                it.isPrimaryBillingAddress = true
                            }
                        }
                    }
                    updateAddresses(list)
                } else {
                    // A null address list gives the same NoCustomerFoundException as having no
                    // cached customer.
                    Result.Error(NoCustomerFoundException())
                }
            } else {
                Result.Error(NoCustomerFoundException())
            }
        }

    companion object {
        const val CARD = "CARD"
        const val CUSTOMER_PREFERENCE_TYPE_PAYMENT = "PAYMENT_METHOD"
    }

    override fun getCustomerId(): String? {
        return customerDataStore.getCustomerId()
    }

    override fun logoutAndReset() {
        customerDataStore.reset()
    }

    /**
     * Needs a customer ID already in the store. The fetched profile's ID is then passed to
     * saveCustomerID even when it is null, and the profile is cached. Preferences are loaded only
     * when that ID is non-null, and their outcome never changes the returned result.
     */
    override suspend fun getCustomerDetails(): Result<Customer> =
        withContext(coroutineScope.coroutineContext) {
            val customerId = customerDataStore.getCustomerId()
            if (customerId != null) {
                val customerResult = customerDataSource.getCustomerDetails(customerId = customerId)
                when (customerResult) {
                    is Result.Success -> {
                        val customerData = customerResult.data
                        val id = customerData.id
                        customerDataStore.saveCustomerID(id)
                        customerDataStore.cacheCustomer(customer = customerData)
                        if (id != null) {
                            getCustomerPreference(id)
                        }
                    }
                    is Result.Error -> {}
                }
                customerResult
            } else {
                Result.Error(throwable = NoCustomerFoundException())
            }
        }

    /**
     * Not wrapped in withContext, so it runs in the caller's context. A failed preference fetch is
     * dropped silently, and this call then writes nothing to the store.
     */
    override suspend fun getCustomerPreference(customerId: String) {
        val preferenceResponse = customerDataSource.getCustomerPreferences(customerId)
        if (preferenceResponse is Result.Success) {
            customerDataStore.cacheCustomerPreferences(
                preferenceResponse.data
            )
        }
    }

    override fun getCustomerPreferenceIdForTypePayment(): String =
        customerDataStore.getCustomerPreferenceIdForTypePayment()

    /**
     * Requires a stored customer ID: getCustomerId()!! throws NullPointerException when none is
     * stored. A null preferenceId is passed through, and the resulting preference is returned
     * without being cached.
     */
    override suspend fun createOrUpdateCustomerPreference(
        preferenceId: String?,
        cardId: String
    ): Result<CustomerPreferencesItem> = withContext(coroutineScope.coroutineContext) {
        val preferenceResponse = customerDataSource.createOrUpdateCustomerPreferencesForPayment(
            customerId = getCustomerId()!!,
            preferenceId = preferenceId,
            addCardBody = cardId
        )
        preferenceResponse
    }

    override fun setLocationStatusDialog() {
        customerDataStore.setLocationStatusDialog()
    }

    override val isLocationStatusDialog: Boolean
        get() = customerDataStore.isLocationStatusDialog()

    /**
     * The cached copy only gates the call; it is the customer passed in, not the cached one, that
     * gets sent. On success the server's version is cached in its place.
     */
    override suspend fun updateCustomerDetails(customer: Customer): Result<Customer> =
        withContext(coroutineScope.coroutineContext) {
            val customerLocalCopy = peekCustomer()
            if (customerLocalCopy != null) {
                val updateCustomerResponse = customerDataSource.updateCustomerDetails(customer)
                when (updateCustomerResponse) {
                    is Result.Success -> {
                        val customerData = updateCustomerResponse.data
                        customerDataStore.cacheCustomer(customer = customerData)
                    }
                    is Result.Error -> {}
                }
                updateCustomerResponse
            } else {
                Result.Error(NoCustomerFoundException())
            }
        }

    /**
     * Replaces the cached customer's addresses with a mutable copy of addressesList and sends the
     * whole customer. No cached customer gives NoCustomerFoundException, while a cached customer
     * without an ID gives CustomerDetailsNotFound.
     */
    override suspend fun updateAddresses(addressesList: List<Address>): Result<Customer> =
        withContext(coroutineScope.coroutineContext) {
            val customer = peekCustomer()
            if (customer != null) {
                if (customer.id != null) {
                    // This assignment changes the peeked customer object before the server has
                    // answered.
                    customer.addresses = addressesList.toMutableList()
                    val updateCustomerResponse = customerDataSource.updateCustomerDetails(customer)
                    when (updateCustomerResponse) {
                        is Result.Success -> {
                            val customerData = updateCustomerResponse.data
                            customerDataStore.cacheCustomer(customer = customerData)
                        }
                        is Result.Error -> {}
                    }
                    updateCustomerResponse
                } else {
                    Result.Error(CustomerDetailsNotFound())
                }
            } else {
                Result.Error(NoCustomerFoundException())
            }
        }

    override fun getSavedCardIdFromCustomerPreference(): String =
        customerDataStore.getSavedCardIdFromCustomerPreference()

    /**
     * Without a stored ID this returns NoPaymentCardsFound rather than NoCustomerFoundException.
     * Successful card lists are passed to cachePaymentCards, which is the cache getPaymentCard
     * reads from.
     */
    override suspend fun getStoredPaymentCards(displayAdyenCards: Boolean): Result<PaymentCards> =
        withContext(coroutineScope.coroutineContext) {
            val customerID = getCustomerId()
            if (customerID != null) {
                val paymentCards = customerDataSource.getStoredPaymentCard(
                    customerID,
                    displayAdyenCards
                )
                when (paymentCards) {
                    is Result.Success -> {
                        val paymentCardsData = paymentCards.data
                        customerDataStore.cachePaymentCards(
                            paymentCardsData
                        )
                    }
                    is Result.Error -> {}
                }
                paymentCards
            } else Result.Error(NoPaymentCardsFound())
        }

    /**
     * Reads only the store's cached cards; no network call is made.
     */
    override fun getPaymentCard(): PaymentCards? {
        val paymentCards = customerDataStore.getPaymentCards()
        return paymentCards
    }

    /**
     * A successful delete returns PaymentCards, which are cached the same way as in
     * getStoredPaymentCards.
     */
    override suspend fun deleteStoredCard(storedCardId: String): Result<PaymentCards> =
        withContext(coroutineScope.coroutineContext) {
            val customerId = getCustomerId()
            if (customerId != null) {
                val deleteStoredCardResponse = customerDataSource.deleteStoredCard(
                    customerId,
                    storedCardId
                )
                when (deleteStoredCardResponse) {
                    is Result.Success -> {
                        val paymentCardsData = deleteStoredCardResponse.data
                        customerDataStore.cachePaymentCards(
                            paymentCardsData
                        )
                    }
                    is Result.Error -> {}
                }
                deleteStoredCardResponse
            } else Result.Error(NoCustomerFoundException())
        }

    /**
     * The token is passed straight through and nothing is cached.
     */
    override suspend fun getKlarnaInstoreToken(): Result<KlarnaInstoreToken> =
        withContext(coroutineScope.coroutineContext) {
            val customerId = getCustomerId()
            if (customerId != null) {
                customerDataSource.getKlarnaInstoreToken(customerId)
            } else {
                Result.Error(NoCustomerFoundException())
            }
        }

    /**
     * A successful authorization returns a customer that is cached in place of the old one; an
     * error leaves the store untouched.
     */
    override suspend fun authorizeKlarnaInstore(payload: KlarnaAuthorizationPayload): Result<Customer> =
        withContext(coroutineScope.coroutineContext) {
            val customerId = getCustomerId()
            if (customerId != null) {
                val customerResult = customerDataSource.authorizeKlarnaInstore(customerId, payload)
                when (customerResult) {
                    is Result.Success -> {
                        customerDataStore.cacheCustomer(customerResult.data)
                    }
                    is Result.Error -> {}
                }
                customerResult
            } else {
                Result.Error(NoCustomerFoundException())
            }
        }

    /**
     * The sign-up response is passed straight through without touching the store.
     */
    override suspend fun subscribeKlarnaInstore(): Result<KlarnaInstoreSignUpResponse> =
        withContext(coroutineScope.coroutineContext) {
            val customerId = getCustomerId()
            if (customerId != null) {
                customerDataSource.subscribeKlarnaInstore(customerId)
            } else {
                Result.Error(NoCustomerFoundException())
            }
        }

    /**
     * Same gate-call-cache pattern as authorizeKlarnaInstore: no stored ID means no remote call,
     * and success caches the returned customer.
     */
    override suspend fun activateLoyalty(): Result<Customer> =
        withContext(coroutineScope.coroutineContext) {
            val customerId = getCustomerId()
            if (customerId != null) {
                val customerResult = customerDataSource.activateLoyalty(customerId)
                when (customerResult) {
                    is Result.Success -> {
                        customerDataStore.cacheCustomer(customerResult.data)
                    }
                    is Result.Error -> {}
                }
                customerResult
            } else {
                Result.Error(NoCustomerFoundException())
            }
        }

    /**
     * Unlike most methods here, no stored customer ID is needed. For a registered customer the
     * result is whatever doLogin returns, so the create response itself is discarded. A login or
     * details failure is therefore reported even though the account was created.
     */
    override suspend fun createCustomer(customer: Customer): Result<Customer> =
        withContext(coroutineScope.coroutineContext) {
            val customerResult = customerDataSource.createCustomer(customer)
            if (customerResult is Result.Success) {
                // Guests are only cached; registered customers are logged in straight away
                if (customerResult.data.isGuest) {
                    customerDataStore.cacheCustomer(customer = customerResult.data)
                    customerResult
                } else {
                    doLogin(customer.email, customer.password)
                }
            } else {
                customerResult
            }
        }

    /**
     * Takes the ID from the caller instead of the store, then saves it and caches the profile.
     * Unlike getCustomerDetails, it does not load preferences.
     */
    override suspend fun getGuestCustomerDetails(customerId: String): Result<Customer> =
        withContext(coroutineScope.coroutineContext) {
            val customerResult = customerDataSource.getCustomerDetails(customerId = customerId)
            when (customerResult) {
                is Result.Success -> {
                    val customerData = customerResult.data
                    customerDataStore.saveCustomerID(customerData.id)
                    customerDataStore.cacheCustomer(customer = customerData)
                }
                is Result.Error -> {}
            }
            customerResult
        }

    /**
     * Pure delegation: the Calendar, the cutoff string and the reminder days are interpreted by
     * the store.
     */
    override fun isEligibleForLoyalty(
        today: Calendar,
        loyaltyCutoffDate: String?,
        loyaltyReminderDays: Int
    ): Result<Boolean> {
        return customerDataStore.isEligibleForLoyalty(
            today,
            loyaltyCutoffDate,
            loyaltyReminderDays
        )
    }

    /**
     * Sends the stored customer ID with the request, and a successful response is cached in place
     * of the old customer, as in nikeDisconnect below.
     */
    override suspend fun nikeConnect(nikeConnectRequest: NikeConnectRequest): Result<Customer> =
        withContext(coroutineScope.coroutineContext) {
            val customerId = getCustomerId()
            if (customerId != null) {
                val customerResult = customerDataSource.connectNike(nikeConnectRequest, customerId)
                when (customerResult) {
                    is Result.Success -> {
                        customerDataStore.cacheCustomer(customerResult.data)
                    }
                    is Result.Error -> {}
                }
                customerResult
            } else {
                Result.Error(NoCustomerFoundException())
            }
        }

    override suspend fun nikeDisconnect(): Result<Customer> =
        withContext(coroutineScope.coroutineContext) {
            val customerId = getCustomerId()
            if (customerId != null) {
                val customerResult = customerDataSource.disconnectNike(customerId)
                when (customerResult) {
                    is Result.Success -> {
                        customerDataStore.cacheCustomer(customerResult.data)
                    }
                    is Result.Error -> {}
                }
                customerResult
            } else {
                Result.Error(NoCustomerFoundException())
            }
        }

    /**
     * Needs no customer ID or cached customer, so it works before login.
     */
    override suspend fun subscribeToNewsLetter(newsLetterSubscriptionBody: NewsLetterSubscriptionBody): Result<Boolean> =
        withContext(coroutineScope.coroutineContext) {
            customerDataSource.subscribeNewsLetter(newsLetterSubscriptionBody)
        }

    override fun isJDXCustomer(cutoffDate: Long): Result<Boolean> {
        return customerDataStore.isJDXCustomer(cutoffDate)
    }

    /**
     * Uses the ID passed in rather than the stored one and writes nothing to the store, so the
     * cached customer and tokens remain until logoutAndReset is called.
     */
    override suspend fun requestAccountDeletion(customerId: String): Result<Customer> =
        withContext(coroutineScope.coroutineContext) {
            customerDataSource.requestAccountDeletion(customerId)
        }
}
