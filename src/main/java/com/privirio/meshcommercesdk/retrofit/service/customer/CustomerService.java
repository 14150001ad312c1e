/*
 * Declares the Retrofit endpoints for one existing customer: profile, stored payment cards,
 * loyalty activation, preferences, in-store sign-up and authorization, and the connect and
 * disconnect pair. Each method only describes an HTTP request, and nothing is sent until the
 * returned Call is executed or enqueued. Every path begins with
 * /stores/{storeName}/customers/{customerId}, so both ids are needed on every call. Because the
 * paths start with a slash, they resolve against the host root and drop any path in the base URL.
 */
package com.privirio.meshcommercesdk.retrofit.service.customer;

import com.vallario.domain.entities.customer.preferences.CustomerPreferencePayload;
import com.vallario.domain.entities.customer.preferences.CustomerPreferences;
import com.vallario.domain.entities.customer.preferences.CustomerPreferencesItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.entities.customer.KlarnaAuthorizationPayload;
import com.vallario.domain.entities.customer.KlarnaInstoreSignUpResponse;
import com.vallario.domain.entities.customer.NikeConnectRequest;
import com.vallario.domain.entities.customer.PaymentCards;

/**
 * Path values are matched by name, so the argument order (customerId before storeName) need not
 * follow the URL. A null path value makes Retrofit throw while building the request, but a null
 * query value is simply omitted.
 */
public interface CustomerService {

    /**
     * The body and the response share type Customer, so a fetched customer can be edited and sent
     * back.
     * A null expand is left out of the URL.
     */
    @PUT("/stores/{storeName}/customers/{customerId}")
    Call<Customer> updateCustomerDetails(@Body Customer customer, @Path("customerId") String customerId,
                                    @Path("storeName") String storeName, @Query("expand") String expand, @Query("channel") String channel);


    /**
     * Uses the same URL as updateCustomerDetails with no body. expand and channel are passed
     * through unchanged as query values.
     */
    @GET("/stores/{storeName}/customers/{customerId}")
    Call<Customer> getUserDetails(@Path("customerId") String customerId, @Path("storeName") String storeName,
                             @Query("expand") String expand, @Query("channel") String channel);

    /**
     * displayadyencards is a plain String query value, sent exactly as given, and null leaves it
     * out.
     */
    @GET("/stores/{storeName}/customers/{customerId}/paymentcards")
    Call<PaymentCards> getStoredCards(@Path("customerId") String customerId, @Path("storeName") String storeName,
                             @Query("channel") String channel, @Query("displayadyencards") String displayadyencards);

    /**
     * Returns the same type PaymentCards as getStoredCards.
     */
    @DELETE("/stores/{storeName}/customers/{customerId}/paymentcard/{storedCardId}")
    Call<PaymentCards> deleteStoredCard(@Path("customerId") String customerId, @Path("storedCardId") String storedCardId,
                               @Path("storeName") String storeName, @Query("channel") String channel,
                               @Query("displayadyencards") String displayadyencards);


    /**
     * Call<Void> discards any response body, so the HTTP status of the Response is the only
     * outcome to check.
     */
    @POST("/stores/{storeName}/customers/{customerId}/activateLoyalty")
    Call<Void> activateLoyalty(@Path("customerId") String customerId,
                               @Path("storeName") String storeName, @Query("channel") String channel);

    /**
     * Returns the whole CustomerPreferences, while create and update below work on a single
     * CustomerPreferencesItem.
     */
    @GET("/stores/{storeName}/customers/{customerId}/preferences")
    Call<CustomerPreferences> getCustomerPreferences(@Path("customerId") String customerId,
                                                     @Path("storeName") String storeName, @Query("channel") String channel);

    /**
     * Posts a CustomerPreferencePayload but gets back a CustomerPreferencesItem, whose id is what
     * updateCustomerPreference takes as preferenceId.
     */
    @POST("/stores/{storeName}/customers/{customerId}/preferences")
    Call<CustomerPreferencesItem> createCustomerPreference(@Path("customerId") String customerId,
                                                           @Path("storeName") String storeName, @Query("channel") String channel, @Body CustomerPreferencePayload customerPreference);

    /**
     * Sends a full CustomerPreferencesItem to the path of one preference, unlike create, which
     * posts a payload type.
     */
    @PUT("/stores/{storeName}/customers/{customerId}/preferences/{preferenceId}")
    Call<CustomerPreferencesItem> updateCustomerPreference(@Path("customerId") String customerId,
                                                           @Path("preferenceId") String preferenceId, @Path("storeName") String storeName,
                                                           @Query("channel") String channel, @Body CustomerPreferencesItem customerPreference);

    /**
     * Has the same path as authorizeKlarnaInstore, and the two are told apart only by GET versus
     * POST. This one sends no body and returns a KlarnaInstoreSignUpResponse.
     */
    @GET("/stores/{storeName}/customers/{customerId}/klarnaInStoreSignup")
    Call<KlarnaInstoreSignUpResponse> signupCustomerToKlarna(@Path("customerId") String customerId,
                                     @Path("storeName") String storeName, @Query("channel") String channel);

    /**
     * Posts the authorization payload and gets back a Customer, shaped by the same expand query as
     * the profile calls.
     */
    @POST("/stores/{storeName}/customers/{customerId}/klarnaInStoreSignup")
    Call<Customer> authorizeKlarnaInstore(@Path("customerId") String customerId,
                                     @Path("storeName") String storeName, @Query("channel") String channel,
                                     @Query("expand") String expand, @Body KlarnaAuthorizationPayload request);

    /**
     * Call<Object> leaves the shape of the reply to the configured converter, so callers must
     * inspect it themselves.
     */
    @GET("/stores/{storeName}/customers/{customerId}/klarnaInStoreCode")
    Call<Object> getKlarnaInstoreToken(@Path("customerId") String customerId,
                                       @Path("storeName") String storeName, @Query("channel") String channel);

    /**
     * Posts to nikeconnect and returns Void, so only the HTTP status tells success.
     */
    @POST("/stores/{storeName}/customers/{customerId}/nikeconnect")
    Call<Void> nikeConnect(@Body NikeConnectRequest request, @Path("customerId") String customerId,
                           @Path("storeName") String storeName, @Query("channel") String channel);

    /**
     * Uses DELETE on a differently cased segment, nikeDisconnect, and also returns Void.
     */
    @DELETE("/stores/{storeName}/customers/{customerId}/nikeDisconnect")
    Call<Void> nikeDisconnect(@Path("customerId") String customerId, @Path("storeName") String storeName,
                              @Query("channel") String channel);
}
