/*
 * Declares what the order detail screen asks of its presenter: loading or refreshing the order,
 * and cancelling or returning it with a network status and context.
 */
package com.jd.vallario.ui.orders.orderdetails;

import android.content.Context;

import com.vallario.data.common.NetworkStatus;

import com.jd.vallario.ui.BasePresenter;

public interface OrderDetailContractV2$Presenter extends BasePresenter {

    void loadOrderDetails();

    void refresh();

    void cancelOrder(Context context, NetworkStatus addressContext,
                     String orderId, boolean hasContent, String jdOrderId);

    void returnOrder(Context context, NetworkStatus addressContext, String storeID, String message, String jdOrderId);
}
