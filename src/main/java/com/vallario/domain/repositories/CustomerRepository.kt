package com.vallario.domain.repositories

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
import java.util.Calendar

/**
 * getAccessToken and getRefershToken never return null, so check isAccessTokenValid or
 * isRefreshTokenValid before using them. The expiry time is in milliseconds. doLogin defaults
 * startAt to the current time, but doLoginWithRefreshToken needs it passed in.
 * getCustomerPreference returns Unit, so its outcome reaches callers only through later reads.
 */
interface CustomerRepository {

    /**
     * provides the instance of customer if available
     */
    fun peekCustomer(): Customer?

    /**
     * get the customer details
     */
    suspend fun getCustomerDetails(): Result<Customer>

    /**
     * get the customer details of active guest user
     */
    suspend fun getGuestCustomerDetails(customerId: String): Result<Customer>

    /**
     * sets the customer details
     */
    fun setCustomer(customer: Customer)

    /**
     * get address details available
     */
    fun getDeliveryAddress(): Address?

    /**
     * provides billing address if available
     */
    fun getBillingAddress(): Address?

    /**
     * reset the customer details if there are any related to the store.
     */
    fun logoutAndReset()

    /**
     * check if user is logged in
     */
    fun isLoggedIn(): Boolean

    /**
     * accesstoken
     */
    fun getAccessToken(): String

    /**
     * return refresh token
     */
    val refershToken: String

    /**
     * return expirty time in milli seconds
     */
    val accessTokenExpiryTime: Long

    /**
     * is access token valid.
     */
    val isAccessTokenValid: Boolean

    /**
     * is refresh token valid.
     */
    fun isRefreshTokenValid(): Boolean

    /**
     * saves the access token and expires
     */
    fun saveAccessToken(accessToken: AccessToken, currentTimeInMillis: Long)

    /**
     * do login for your email and password.
     */
    suspend fun doLogin(userName: String, password: String, currentTimeInMillis: Long = System.currentTimeMillis()): Result<Customer>

    /**
     * do login with refresh token if it exists.
     * @param startAt the start time of the request
     * @return a Result containing the Customer if successful
     */
    suspend fun doLoginWithRefreshToken(currentTimeInMillis: Long): Result<Customer>

    /**
     * creating new customer with your email, password, gender and preferred store map.
     */
    suspend fun createCustomer(customer: Customer): Result<Customer>

    /**
     * fetches the customer preference for the given type.
     */
    suspend fun getCustomerPreference(customerId: String)

    /**
     * Get Customer Preference Id for type PAYMENT
     */
    fun getCustomerPreferenceIdForTypePayment(): String

    /**
     * Reads the saved card id from customer preferences. Its return type is non-null, unlike
     * getCustomerId.
     */
    fun getSavedCardIdFromCustomerPreference(): String

    /**
     * delete the stored card
     */
    suspend fun deleteStoredCard(storedCardId: String): Result<PaymentCards>

    /**
     * resetting password, which will send an email to your entered email.
     */
    suspend fun resetPassword(emailId: String): Result<ResetPasswordResult>
    /**
     * Marks one address as primary and returns the updated Customer.
     */
    suspend fun setAddressAsPrimaryAddress(address: Address): Result<Customer>

    /**
     * Takes all the addresses in one call and returns the updated Customer.
     */
    suspend fun updateAddresses(addressesList: List<Address>): Result<Customer>

    /**
     * @param customer - customer
     * @return - customer object
     */
    suspend fun updateCustomerDetails(customer: Customer): Result<Customer>

    /**
     * returns the location status dialog flag
     */
    val isLocationStatusDialog: Boolean

    /**
     * Pairs with isLocationStatusDialog. With no parameter, it cannot pass a false value.
     */
    fun setLocationStatusDialog()

    /**
     * get the stored credit/debit cards
     */
    suspend fun getStoredPaymentCards(displayAdyenCards: Boolean): Result<PaymentCards>

    /**
     * get the stored credit/debit card
     */
    fun getPaymentCard(): PaymentCards?

    suspend fun subscribeToNewsLetter(newsLetterSubscriptionBody: NewsLetterSubscriptionBody): Result<Boolean>

    /**
     * Takes today as a parameter instead of reading the clock, so age checks against minAge can
     * use a fixed date. It does not suspend, and countryCode may be null.
     */
    fun isEligibleForLoyalty(today: Calendar, loyaltyCutoffDate: String?, loyaltyReminderDays: Int): Result<Boolean>

    /**
     * get the customer id
     */
    fun getCustomerId(): String?


    /**
     * JD X customer check
     * @param startAt - start time to know load time api.
     * @return - whether the customer is a JD X customer
     */
    fun isJDXCustomer(cutoffDate: Long): Result<Boolean>

    /**
     * For klarna tokenization
     */
    suspend fun getKlarnaInstoreToken(): Result<KlarnaInstoreToken>

    /**
     * klarna authorization
     * @param klarnaCustomerPostBody is the payload for klarna authorization
     */
    suspend fun authorizeKlarnaInstore(payload: KlarnaAuthorizationPayload): Result<Customer>

    /**
     * Klarna subscription
     *
     * @return the klarna subscription response object
     */
    suspend fun subscribeKlarnaInstore(): Result<KlarnaInstoreSignUpResponse>

    /**
     * Nike connect request to Nike
     * @param nikeUser is the Nike connect request
     */
    suspend fun nikeConnect(nikeConnectRequest: NikeConnectRequest): Result<Customer>

    /**
     * Nike Disconnect customer
     */
    suspend fun nikeDisconnect(): Result<Customer>

    /**
     * Sends the deletion reason and returns the Customer, so callers can read the account state
     * afterwards.
     */
    suspend fun requestAccountDeletion(customerId: String): Result<Customer>

    /**
     * Create or update customer preference.
     */
    suspend fun createOrUpdateCustomerPreference(preferenceId: String?, cardId: String): Result<CustomerPreferencesItem>

    /**
     * Activate a loyalty card
     */
    suspend fun activateLoyalty(): Result<Customer>
}
