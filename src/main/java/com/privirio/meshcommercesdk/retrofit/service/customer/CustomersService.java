package com.privirio.meshcommercesdk.retrofit.service.customer;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import wq.d_2;
import wq.h_2;

/**
 * Store-level customer endpoints that take no customer ID. Paths are root-relative, as in
 * CustomerService.
 */
public interface CustomersService {

    /**
     * Sends and receives d_2, the same type CustomerService uses for a single customer.
     */
    @POST("/stores/{storeName}/customers")
    Call<d_2> createCustomer(@Path("storeName") String storeName,
                             @Query("channel") String channel, @Query("expand") String expand,
                             @Body d_2 user);

    @POST("/stores/{storeName}/customers/passwordreset")
    Call<Object> resetPassword(@Body RequestBody resetRequest, @Path("storeName") String storeName,
                               @Query("channel") String channel);

    @POST("/stores/{storeName}/customers/newsletter")
    Call<Void> subscribeToNewsLetter(@Path("storeName") String storeName, @Query("channel") String channel,
                                     @Body h_2 request);
}
