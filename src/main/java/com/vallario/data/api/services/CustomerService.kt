/*
 * Declares the suspend Retrofit calls for customer accounts under one store: the profile,
 * preferences, password reset, newsletter, linking and unlinking an outside account, loyalty,
 * stored payment cards, in-store credit signup and account deletion. Every call sends the store
 * name as a path segment and a channel query value, and most also take a customer id segment.
 * Retrofit binds each argument by its annotation name, not by its position. Each method returns
 * the raw Response, so the caller checks isSuccessful and then reads body() or errorBody() itself.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.KlarnaAuthorizationPayload
import com.vallario.domain.entities.customer.KlarnaInstoreSignUpResponse
import com.vallario.domain.entities.customer.KlarnaInstoreToken
import com.vallario.domain.entities.customer.NewsLetterSubscriptionBody
import com.vallario.domain.entities.customer.NikeConnectRequest
import com.vallario.domain.entities.customer.NikeConnectResponse
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.entities.customer.ResetPasswordRequest
import com.vallario.domain.entities.customer.ResetPasswordResult
import com.vallario.domain.entities.customer.preferences.CustomerPreferencePayload
import com.vallario.domain.entities.customer.preferences.CustomerPreferences
import com.vallario.domain.entities.customer.preferences.CustomerPreferencesItem

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path here starts with a slash, so Retrofit resolves it against the host root of the base
 * URL and drops any path the base URL carries. For example, a base path /api/ is not kept in front
 * of /stores/...
 */
interface CustomerService {

    /**
     * Reads one customer. The expand string is passed through unchanged, so the caller's value
     * decides which nested data the body carries.
     */
    @GET("/stores/{storeName}/customers/{customerId}")
    suspend fun getUserDetails(
        @Path("customerId") storedCustomerID: String,
        @Path("storeName") storeName: String,
        @Query("expand") expand: String,
        @Query("channel") channel: String,
    ): Response<Customer>

    /**
     * Sends the whole Customer as the PUT body and returns a Customer shaped by the same expand
     * value as a read.
     */
    @PUT("/stores/{storeName}/customers/{customerId}")
    suspend fun updateCustomerDetails(
        @Body customer: Customer,
        @Path("customerId") customerID: String,
        @Path("storeName") storeName: String,
        @Query("expand") expand: String,
        @Query("channel") channel: String,
    ): Response<Customer>

    /**
     * Creates a customer by posting to the collection path, so no customer id is sent. Channel
     * comes before expand here, the reverse of getUserDetails, which matters only to callers who
     * pass arguments by position.
     */
    @POST("/stores/{storeName}/customers")
    suspend fun createCustomer(
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
        @Query("expand") expand: String,
        @Body customer: Customer,
    ): Response<Customer>

    @GET("/stores/{storeName}/customers/{customerId}/preferences")
    suspend fun getCustomerPreferences(
        @Path("customerId") customerID: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
    ): Response<CustomerPreferences>


    /**
     * The preferenceId segment names the item to replace. The body and the reply use the same
     * CustomerPreferencesItem type that createCustomerPreference returns.
     */
    @PUT("/stores/{storeName}/customers/{customerId}/preferences/{preferenceId}")
    suspend fun updateCustomerPreference(
        @Path("customerId") customerID: String,
        @Path("preferenceId") preferenceId: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
        @Body preferences: CustomerPreferencesItem?,
    ): Response<CustomerPreferencesItem>

    /**
     * The request uses a payload type that differs from the item type, and the reply is the
     * created item.
     */
    @POST("/stores/{storeName}/customers/{customerId}/preferences")
    suspend fun createCustomerPreference(
        @Path("customerId") customerID: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
        @Body preferences: CustomerPreferencePayload?,
    ): Response<CustomerPreferencesItem>


    /**
     * No customer id segment is sent, so the customer is identified only through the request body.
     */
    @POST("/stores/{storeName}/customers/passwordreset")
    suspend fun resetPassword(
        @Body resetPasswordPayload: ResetPasswordRequest,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
    ): Response<ResetPasswordResult>

    /**
     * Response<Void> carries no body, so success can be judged only from the status code.
     */
    @POST("/stores/{storeName}/customers/newsletter")
    suspend fun subscribeToNewsLetter(
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
        @Body newsletterSubscriptionBody: NewsLetterSubscriptionBody,
    ): Response<Void>

    /**
     * Connecting and disconnecting use different path segments and HTTP methods (POST here, DELETE
     * below) but share one response type.
     */
    @POST("/stores/{storeName}/customers/{customerId}/nikeconnect")
    suspend fun nikeConnect(
        @Body request: NikeConnectRequest,
        @Path("customerId") customerID: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
    ): Response<NikeConnectResponse>

    @DELETE("/stores/{storeName}/customers/{customerId}/nikeDisconnect")
    suspend fun nikeDisconnect(
        @Path("customerId") customerID: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
    ): Response<NikeConnectResponse>

    /**
     * Sends no body and returns none, so the status code is the only result.
     */
    @POST("/stores/{storeName}/customers/{customerId}/activateLoyalty")
    suspend fun activateLoyalty(
        @Path("customerId") customerID: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
    ): Response<Void>

    /**
     * A null card display flag leaves that query parameter out, because Retrofit skips null query
     * values. deleteStoredCard takes the same flag as non-null, so that call always sends it.
     */
    @GET("/stores/{storeName}/customers/{customerId}/paymentcards")
    suspend fun getStoredCards(
        @Path("customerId") customerId: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
        @Query("displayadyencards") displayAdyenCards: String?,
    ): Response<PaymentCards>

    /**
     * Deletes through the singular paymentcard segment and returns the same PaymentCards type as
     * getStoredCards.
     */
    @DELETE("/stores/{storeName}/customers/{customerId}/paymentcard/{storedCardId}")
    suspend fun deleteStoredCard(
        @Path("customerId") customerId: String,
        @Path("storedCardId") selectedCardId: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
        @Query("displayadyencards") displayAdyenCards: String,
    ): Response<PaymentCards>

    @GET("/stores/{storeName}/customers/{customerId}/klarnaInStoreCode")
    suspend fun getKlarnaInstoreToken(
        @Path("customerId") customerID: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
    ): Response<KlarnaInstoreToken>

    /**
     * This GET and the POST below share one URL. Only the HTTP method tells the server which
     * action is meant, so changing the annotation changes the action.
     */
    @GET("/stores/{storeName}/customers/{customerId}/klarnaInStoreSignup")
    suspend fun signupCustomerToKlarna(
        @Path("customerId") customerID: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
    ): Response<KlarnaInstoreSignUpResponse>

    /**
     * Returns a Customer shaped by the expand value, not a signup-specific type.
     */
    @POST("/stores/{storeName}/customers/{customerId}/klarnaInStoreSignup")
    suspend fun authorizeKlarnaInstore(
        @Path("customerId") customerID: String,
        @Path("storeName") storeName: String,
        @Query("expand") expand: String,
        @Query("channel") channel: String,
        @Body payload: KlarnaAuthorizationPayload,

    ): Response<Customer>


    /**
     * A POST with no body: the request names only the customer id, store and channel, and the
     * reply is a Customer.
     */
    @POST("/stores/{storeName}/customers/{customerId}/requestCustomerAccountDeletion")
    suspend fun requestCustomerAccountDeletion(
        @Path("customerId") customerId: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
    ): Response<Customer>

}
