/*
 * Declares what the order confirmation presenter offers its view: order contents read by index or
 * as a whole list, price, delivery, shipping and payment values, show calls that push text to the
 * view, a reset taking a context, and loadOrderDetails. That load is handed the context, network
 * status, order tracking service and an id.
 */
package com.jd.vallario.ui.orderconfirmation;

import android.content.Context;

import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.cart.Content;
import com.vallario.domain.entities.customer.Address;
import com.privirio.meshcommercesdk.retrofit.service.ordertracking.OrderTrackingService;

import com.jd.vallario.ui.BasePresenter;

import java.util.List;

/**
 * Presenter side of the older order confirmation screen (OrderConfirmationPresenter).
 */
public interface OrderConfirmationContract$Presenter extends BasePresenter {

    void trackPurchase();

    void showOrderId();

    String getPriceText();

    void showDeliveryOption();

    Address getShippingInfo();

    Content getOrder(int index);

    List<Content> getOrderItems(int index);

    int getOrderCount();

    List<Content> getOrders();

    boolean isOrderListEmpty();

    void reset(Context context);

    String getDeliveryText();

    void showDeliveryText();

    void showTotalText();

    Address getPaymentInfo();

    void loadOrderDetails(Context context, NetworkStatus networkStatus, OrderTrackingService orderTrackingService, String id);
}
