/*
 * Declares order and tracking lookups for both guests and signed-in customers. Every URL fixes
 * expand=trackingStatusV2, and the other query values Retrofit appends come after it. All replies
 * are Call<Object>, so their shape is left to the configured converter and callers must read it
 * themselves.
 */
package com.privirio.meshcommercesdk.retrofit.service.ordertracking;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OrderTrackingService {

    /**
     * options supplies the extra query pairs that the guest lookup sends after the fixed expand. A
     * null map, key or value makes Retrofit throw.
     */
    @GET("/stores/{storeName}/orders/{orderId}/restricted?expand=trackingStatusV2")
    Call<Object> getGuestOrder(@Path("storeName") String storeName,
                               @Path("orderId") String orderId, @QueryMap Map<String, String> options);

    /**
     * Takes no channel and no options, so the request carries only the store, the client id and
     * the fixed expand.
     */
    @GET("/stores/{storeName}/orderbyclientID/{clientID}?expand=trackingStatusV2")
    Call<Object> getGuestOrderByClientID(@Path("storeName") String storeName,
                                         @Path("clientID") String clientId);

    /**
     * Has the same shape as getGuestOrder but targets restrictedTracking. Its map is appended the
     * same way.
     */
    @GET("/stores/{storeName}/orders/{orderId}/restrictedTracking?expand=trackingStatusV2")
    Call<Object> getGuestOrderTracking(@Path("storeName") String storeName,
                                       @Path("orderId") String orderId,
                                       @QueryMap Map<String, String> orderRequestMap);

    /**
     * For a signed-in customer, tracking has its own /tracking sub-path, and channel is the only
     * free query value.
     */
    @GET("/stores/{storeName}/customers/{customerID}/orders/{orderID}/tracking?expand=trackingStatusV2")
    Call<Object> getOrderTrackingForReturningCustomer(@Path("storeName") String storeName,
                                                      @Path("customerID") String customerID,
                                                      @Path("orderID") String orderID, @Query("channel") String channel);

    /**
     * Returns one order of a signed-in customer, with tracking status expanded by the fixed query.
     */
    @GET("/stores/{storeName}/customers/{customerID}/orders/{orderID}?expand=trackingStatusV2")
    Call<Object> getReturningCustomerOrderById(@Path("storeName") String storeName,
                                               @Path("customerID") String customerID,
                                               @Path("orderID") String orderID, @Query("channel") String channel);

    /**
     * Builds exactly the request of getReturningCustomerOrderById, with the same URL template,
     * fixed query and parameters.
     */
    @GET("/stores/{storeName}/customers/{customerID}/orders/{orderID}?expand=trackingStatusV2")
    Call<Object> getReturningCustomerOrderByIdWithTracking(@Path("storeName") String storeName,
                                                           @Path("customerID") String customerID,
                                                           @Path("orderID") String orderID, @Query("channel") String channel);

    /**
     * Lists all orders of the customer, with the fixed expand and an optional channel.
     */
    @GET("/stores/{storeName}/customers/{customerID}/orders?expand=trackingStatusV2")
    Call<Object> getReturningCustomerOrders(@Path("storeName") String storeName,
                                            @Path("customerID") String customerID, @Query("channel") String channel);

    /**
     * Fixes readyToCollect=1 next to expand, and storeLocationID and channel follow it. A null
     * storeLocationID is left out, as in ?expand=trackingStatusV2&readyToCollect=1&channel=app.
     */
    @GET("/stores/{storeName}/customers/{customerID}/orders?expand=trackingStatusV2&readyToCollect=1")
    Call<Object> getReturningCustomerOrdersDeliveredToStore(@Path("storeName") String storeName,
                                                            @Path("customerID") String customerID,
                                                            @Query("storeLocationID") String storeLocationID, @Query("channel") String channel);
}
