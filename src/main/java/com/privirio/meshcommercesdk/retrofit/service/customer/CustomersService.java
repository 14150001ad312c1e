/*
 * Declares store-level customer endpoints that need no customer id: account creation, password
 * reset and newsletter subscription. The paths begin with a slash, so they resolve from the host
 * root.
 */
package com.privirio.meshcommercesdk.retrofit.service.customer;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.entities.customer.NewsLetterSubscriptionBody;

public interface CustomersService {

    /**
     * Sends and receives Customer, the same type CustomerService uses for a single customer.
     */
    @POST("/stores/{storeName}/customers")
    Call<Customer> createCustomer(@Path("storeName") String storeName,
                             @Query("channel") String channel, @Query("expand") String expand,
                             @Body Customer user);

    /**
     * Takes a raw okhttp3 RequestBody, so no converter runs on the request and the caller sets its
     * bytes and content type. The Object reply is left to the converter.
     */
    @POST("/stores/{storeName}/customers/passwordreset")
    Call<Object> resetPassword(@Body RequestBody resetRequest, @Path("storeName") String storeName,
                               @Query("channel") String channel);

    /**
     * Returns Void, so the HTTP status is the only result.
     */
    @POST("/stores/{storeName}/customers/newsletter")
    Call<Void> subscribeToNewsLetter(@Path("storeName") String storeName, @Query("channel") String channel,
                                     @Body NewsLetterSubscriptionBody request);
}
