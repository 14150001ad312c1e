/*
 * Declares order lookups for guests and for signed-in customers: a single order, its tracking
 * status, a paged order history, and orders ready to collect at a store location. Every path
 * carries expand=trackingStatusV2 as a fixed query, and Retrofit appends the method's own query
 * values after it. Guest calls take a free-form query map from the caller instead of named channel
 * and customer parameters.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.order.Order
import com.vallario.domain.entities.order.OrderList
import com.vallario.domain.entities.order.Orders
import com.vallario.domain.entities.order.TrackingStatus

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrdersService {

    /**
     * Each queryMap entry is appended after the fixed expand value. A null key or value throws
     * IllegalArgumentException before any request is sent.
     */
    @GET("/stores/{storeName}/orders/{orderId}/restricted?expand=trackingStatusV2")
    suspend fun getGuestOrder(
        @Path("storeName") storeName: String,
        @Path("orderId") orderId: String,
        @QueryMap queryMap: Map<String, String>
    ): Response<Order>


    /**
     * Same guest lookup as getGuestOrder, but the restrictedTracking path returns only a
     * TrackingStatus.
     */
    @GET("/stores/{storeName}/orders/{orderId}/restrictedTracking?expand=trackingStatusV2")
    suspend fun getGuestOrderTrackingStatus(
        @Path("storeName") storeName: String,
        @Path("orderId") orderId: String,
        @QueryMap queryMap: Map<String, String>,
    ): Response<TrackingStatus>

    /**
     * readyToCollect=1 is fixed, and storeLocationID and channel follow it, for example
     * ...orders?expand=trackingStatusV2&readyToCollect=1&storeLocationID=12&channel=app.
     */
    @GET("/stores/{storeName}/customers/{customerID}/orders?expand=trackingStatusV2&readyToCollect=1")
    suspend fun getOrdersDeliveredToStore(
        @Path("storeName") storeName: String,
        @Path("customerID") customerID: String,
        @Query("storeLocationID") storeLocationID: String,
        @Query("channel") channel: String
    ): Response<Orders>

    /**
     * A Kotlin caller that omits max sends 20. For example, getOrders(s, c, "app", 40) requests
     * ...orders?expand=trackingStatusV2&channel=app&from=40&max=20.
     */
    @GET("/stores/{storeName}/customers/{customerID}/orders?expand=trackingStatusV2")
    suspend fun getOrders(
        @Path("storeName") storeName: String,
        @Path("customerID") customerID: String,
        @Query("channel") channel: String,
        @Query("from") from: Int,
        @Query("max") max: Int = 20
    ): Response<OrderList>

    @GET("/stores/{storeName}/customers/{customerID}/orders/{orderID}?expand=trackingStatusV2")
    suspend fun getOrderById(
        @Path("storeName") storeName: String,
        @Path("customerID") customerID: String,
        @Path("orderID") orderID: String,
        @Query("channel") channel: String
    ): Response<Order>

    /**
     * Uses the same customer-scoped order path as getOrderById plus a /tracking suffix, and
     * replies with only a TrackingStatus.
     */
    @GET("/stores/{storeName}/customers/{customerID}/orders/{orderID}/tracking?expand=trackingStatusV2")
    suspend fun getOrderTrackingStatus(
        @Path("storeName") storeName: String,
        @Path("customerID") customerID: String,
        @Path("orderID") orderID: String,
        @Query("channel") channel: String
    ): Response<TrackingStatus>


}
