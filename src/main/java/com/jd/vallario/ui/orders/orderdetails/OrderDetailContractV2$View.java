package com.jd.vallario.ui.orders.orderdetails;

import android.content.Context;

import core.shared.app.model.entity.order.OrderDetails;
import core.shared.app.model.entity.order.OrderExtra;
import core.shared.app.model.entity.order.OrderItem;
import core.shared.app.model.entity.order.TrackingStep;
import core.shared.app.model.entity.order.details.OrderTotals;

import com.jd.vallario.ui.BaseView;

import java.util.List;

/**
 * View side of the V2 order detail contract. It is driven by OrderDetailContractV2$Presenter.
 */
public interface OrderDetailContractV2$View extends BaseView<OrderDetailContractV2$Presenter> {

    void showOrderNumber(String orderId);

    void showOrderStatus(String status);

    void showTrackingNumber(String trackingNumber);

    void showDeliveryEta(String date);

    void showCarrierName(String carrierName);

    void showAddressLine(String name, String addressLine1);

    void showItemCount(int size);

    void showPriceBreakdown(OrderTotals totals);

    /**
     * Accepts a list of any TrackingStep subtype, so callers can pass a more specific list without
     * copying it.
     */
    void showTrackingSteps(List<? extends TrackingStep> items);

    void setCancelEnabled(boolean visible);

    void showRefundInfo(OrderExtra walletRefundInfo);

    void showReturnOption(boolean canReturnItem, OrderTotals paymentDetails);

    void showStatusMessage(String deliveredMessage);

    void showDeliveryDate(String date);

    void showPaymentDetails(OrderTotals totals);

    void showShippingAddress(String address);

    void showStoreInfo(OrderExtra walletRefundInfo);

    /**
     * Loading and refreshing are separate flags, so a pull-to-refresh can be shown apart from the
     * first load.
     */
    void setLoading(boolean loading);

    void setRefreshing(boolean refresh);

    /**
     * Paired with hideProgress; each call to show is expected to be matched by a hide.
     */
    void showProgress();

    void showEmptyState();

    void showMessage(String message);

    void hideProgress();

    void hideErrorView();

    /**
     * Accepts a list of any OrderItem subtype. The return deadline and return eligibility come
     * with the items so the row layout can use them.
     */
    void showOrderItems(List<? extends OrderItem> product, String returnDeadline, boolean canReturnItem);

    void showOrderDetails(Context context, boolean isGuestOrder, OrderDetails response);

    void setDataForTracking(OrderDetails data);

    void setETADescriptionLine(String description);

}
