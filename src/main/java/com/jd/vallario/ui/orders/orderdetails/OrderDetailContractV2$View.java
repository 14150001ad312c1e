/*
 * Declares how an order detail presenter pushes data to its screen: order number, status,
 * tracking, delivery, address, prices, items and return options, plus loading, refresh, empty and
 * error states.
 */
package com.jd.vallario.ui.orders.orderdetails;

import android.content.Context;

import com.vallario.domain.entities.customer.Address;
import com.vallario.domain.entities.order.Line;
import com.vallario.domain.entities.order.PaymentDetails;
import com.vallario.domain.entities.order.Progress;
import com.vallario.domain.entities.order.TrackingStatus;
import com.vallario.domain.entities.order.expedited.ShippingDetails;

import com.jd.vallario.ui.BaseView;

import java.util.List;

public interface OrderDetailContractV2$View extends BaseView<OrderDetailContractV2$Presenter> {

    void showOrderNumber(String orderId);

    void showOrderStatus(String status);

    void showTrackingNumber(String trackingNumber);

    void showDeliveryEta(String date);

    void showCarrierName(String carrierName);

    /**
     * Takes the name and first address line as two strings rather than an Address.
     */
    void showAddressLine(String name, String addressLine1);

    void showItemCount(int size);

    void showPriceBreakdown(PaymentDetails totals);

    /**
     * Accepts a list of any Line subtype, so callers can pass a more specific list without
     * copying it.
     */
    void showTrackingSteps(List<? extends Line> items);

    void setCancelEnabled(boolean visible);

    void showRefundInfo(Address walletRefundInfo);

    /**
     * Pairs the return flag with ShippingDetails in one call.
     */
    void showReturnOption(boolean canReturnItem, ShippingDetails paymentDetails);

    void showStatusMessage(String deliveredMessage);

    void showDeliveryDate(String date);

    void showPaymentDetails(ShippingDetails totals);

    void showShippingAddress(String address);

    void showStoreInfo(Address walletRefundInfo);

    /**
     * Loading and refreshing are separate flags, so each indicator can be set on its own.
     */
    void setLoading(boolean loading);

    void setRefreshing(boolean refresh);

    void showProgress();

    void showEmptyState();

    void showMessage(String message);

    void hideProgress();

    void hideErrorView();

    /**
     * Accepts a list of any Progress subtype, with the active step's status code and whether the
     * order was cancelled.
     */
    void showOrderItems(List<? extends Progress> product, String returnDeadline, boolean canReturnItem);

    /**
     * Passes the whole tracking response with a guest flag and a context, rather than one value
     * per call.
     */
    void showOrderDetails(Context context, boolean isGuestOrder, TrackingStatus response);

    /**
     * Takes the same TrackingStatus type as showOrderDetails, without a context or guest flag.
     */
    void setDataForTracking(TrackingStatus data);

    void setETADescriptionLine(String description);

    void setLiveTrackingVisible(boolean visible);

    void showDeliveryInfo(ShippingDetails deliveryInfo);

    void onLoadFailed();

    /**
     * Unlike onLoadFailed and showOrderNotFound, this carries an int error code.
     */
    void showError(int errorCode);

    void showOrderNotFound();

}
