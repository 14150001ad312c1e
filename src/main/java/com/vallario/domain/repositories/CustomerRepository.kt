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
    suspend fun getGuestCustomerDetails(id: String): Result<Customer>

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
    fun getRefershToken(): String

    /**
     * return expirty time in milli seconds
     */
    fun getAccessTokenExpiryTime(): Long

    /**
     * is access token valid.
     */
    fun isAccessTokenValid(): Boolean

    /**
     * is refresh token valid.
     */
    fun isRefreshTokenValid(): Boolean

    /**
     * saves the access token and expires
     */
    fun saveAccessToken(accessToken: AccessToken, expiresIn: Long)

    /**
     * do login for your email and password.
     */
    suspend fun doLogin(email: String, password: String, startAt: Long = System.currentTimeMillis()): Result<Customer>

    /**
     * do login with refresh token if it exists.
     * @param startAt the start time of the request
     * @return a Result containing the Customer if successful
     */
    suspend fun doLoginWithRefreshToken(startAt: Long): Result<Customer>

    /**
     * creating new customer with your email, password, gender and preferred store map.
     */
    suspend fun createCustomer(customer: Customer): Result<Customer>

    /**
     * fetches the customer preference for the given type.
     */
    suspend fun getCustomerPreference(type: String)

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
    suspend fun deleteStoredCard(cardId: String): Result<PaymentCards>

    /**
     * resetting password, which will send an email to your entered email.
     */
    suspend fun resetPassword(email: String): Result<ResetPasswordResult>
    /**
     * Marks one address as primary and returns the updated Customer.
     */
    suspend fun setAddressAsPrimaryAddress(address: Address): Result<Customer>

    /**
     * Takes all the addresses in one call and returns the updated Customer.
     */
    suspend fun updateAddresses(addresses: List<Address>): Result<Customer>

    /**
     * @param customer - customer
     * @return - customer object
     */
    suspend fun updateCustomerDetails(customer: Customer): Result<Customer>

    /**
     * returns the location status dialog flag
     */
    fun isLocationStatusDialog(): Boolean

    /**
     * Pairs with isLocationStatusDialog. With no parameter, it cannot pass a false value.
     */
    fun setLocationStatusDialog()

    /**
     * get the stored credit/debit cards
     */
    suspend fun getStoredPaymentCards(loadCards: Boolean): Result<PaymentCards>

    /**
     * get the stored credit/debit card
     */
    fun getPaymentCard(): PaymentCards?

    suspend fun subscribeToNewsLetter(newsLetterData: NewsLetterSubscriptionBody): Result<Boolean>

    /**
     * Takes today as a parameter instead of reading the clock, so age checks against minAge can
     * use a fixed date. It does not suspend, and countryCode may be null.
     */
    fun isEligibleForLoyalty(today: Calendar, countryCode: String?, minAge: Int): Result<Boolean>

    /**
     * get the customer id
     */
    fun getCustomerId(): String?


    /**
     * JD X customer check
     * @param startAt - start time to know load time api.
     * @return - whether the customer is a JD X customer
     */
    fun isJDXCustomer(startAt: Long): Result<Boolean>

    /**
     * For klarna tokenization
     */
    suspend fun getKlarnaInstoreToken(): Result<KlarnaInstoreToken>

    /**
     * klarna authorization
     * @param klarnaCustomerPostBody is the payload for klarna authorization
     */
    suspend fun authorizeKlarnaInstore(klarnaCustomerPostBody: KlarnaAuthorizationPayload): Result<Customer>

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
    suspend fun nikeConnect(nikeUser: NikeConnectRequest): Result<Customer>

    /**
     * Nike Disconnect customer
     */
    suspend fun nikeDisconnect(): Result<Customer>

    /**
     * Sends the deletion reason and returns the Customer, so callers can read the account state
     * afterwards.
     */
    suspend fun requestAccountDeletion(reasonForDeletion: String): Result<Customer>

    /**
     * Create or update customer preference.
     */
    suspend fun createOrUpdateCustomerPreference(type: String?, value: String): Result<CustomerPreferencesItem>

    /**
     * Activate a loyalty card
     */
    suspend fun activateLoyalty(): Result<Customer>
}
