package com.jd.vallario.ui.orderconfirmation;

import android.content.Context;

import com.jd.vallario.ui.BaseView;

/**
 * View side of the older order confirmation screen; OrderConfirmationPresenter registers itself
 * through setPresenter when it is constructed.
 */
public interface OrderConfirmationContract$View extends BaseView<OrderConfirmationContract$Presenter> {

    Context getContext();

    void displayOrderId(String orderId);

    void displayDeliveryName(String name);

    void displayDeliveryDescription(String description);

    void displayCurrency(String name, String symbol);

    void displayText(String text);

    void displayOrderSummary(String summary, String orderId);

    void onOrderLoaded();
}
