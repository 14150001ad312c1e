/*
 * Declares the suspending customer operations of the data layer: account creation, lookup, update
 * and deletion requests, password reset, newsletter sign-up, in-store payment and linked-account
 * flows, loyalty activation, preferences and stored payment cards. Every operation returns a
 * Result wrapping a domain type, the same Result whose Success and Error cases
 * CustomerDataStoreDefault builds. Most operations are keyed by a customer id string.
 * createCustomer, updateCustomerDetails, resetPassword and subscribeNewsLetter take a customer
 * object, an email or a body instead.
 */
package com.vallario.data.repositories.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.KlarnaAuthorizationPayload
import com.vallario.domain.entities.customer.KlarnaInstoreSignUpResponse
import com.vallario.domain.entities.customer.KlarnaInstoreToken
import com.vallario.domain.entities.customer.NewsLetterSubscriptionBody
import com.vallario.domain.entities.customer.NikeConnectRequest
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.entities.customer.ResetPasswordResult
import com.vallario.domain.entities.customer.preferences.CustomerPreferences
import com.vallario.domain.entities.customer.preferences.CustomerPreferencesItem

interface CustomerDataSource {
    suspend fun createCustomer(
        customer: Customer,
    ): Result<Customer>

    suspend fun getCustomerDetails(
        customerId: String,
    ): Result<Customer>

    suspend fun updateCustomerDetails(
        customer: Customer,
    ): Result<Customer>

    /**
     * The return type is Customer, not a plain acknowledgement, so the caller receives a customer
     * value back from the deletion request.
     */
    suspend fun requestAccountDeletion(
        customerId: String,
    ): Result<Customer>

    suspend fun getKlarnaInstoreToken(
        customerId: String
    ): Result<KlarnaInstoreToken>

    suspend fun subscribeKlarnaInstore(
        customerId: String
    ): Result<KlarnaInstoreSignUpResponse>

    suspend fun authorizeKlarnaInstore(
        customerId: String,
        klarnaAuthorizationPayload: KlarnaAuthorizationPayload
    ): Result<Customer>

    suspend fun resetPassword(
        email: String,
    ): Result<ResetPasswordResult>

    suspend fun subscribeNewsLetter(
        subscriptionBody: NewsLetterSubscriptionBody
    ): Result<Boolean>

    /**
     * The request body comes before the customer id here, the reverse of authorizeKlarnaInstore,
     * so positional calls between the two are easy to swap.
     */
    suspend fun connectNike(
        nikeConnectRequest: NikeConnectRequest,
        customerId: String
    ): Result<Customer>

    suspend fun disconnectNike(
        customerId: String
    ): Result<Customer>

    suspend fun activateLoyalty(
        customerId: String
    ): Result<Customer>

    suspend fun getCustomerPreferences(
        customerId: String
    ): Result<CustomerPreferences>

    suspend fun getStoredPaymentCard(
        customerId: String,
        addPayment: Boolean
    ): Result<PaymentCards>

    /**
     * Returns PaymentCards, the same type CustomerDataStore keeps through cachePaymentCards.
     */
    suspend fun deleteStoredCard(
        customerId: String,
        cardId: String
    ): Result<PaymentCards>

    /**
     * preferenceId is nullable and addCardBody is a raw String rather than a typed body. The
     * result is a single CustomerPreferencesItem, not the whole CustomerPreferences collection.
     */
    suspend fun createOrUpdateCustomerPreferencesForPayment(
        customerId: String,
        preferenceId: String?,
        addCardBody: String
    ): Result<CustomerPreferencesItem>
}
