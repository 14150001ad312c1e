/*
 * View half of the payment screen's contract. Besides UI actions such as loading the payment
 * portal, showing cards and dialogs, and toggling the progress spinner, it supplies values back to
 * the presenter: error strings, a path, button text, a client token and the Android Context.
 */
package com.jd.vallario.ui.checkout.payment;

import android.content.Context;

import com.jd.vallario.ui.BaseView;

import com.vallario.domain.entities.order.Line;

import java.util.List;
import java.util.Map;

import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.cart.Content;

import com.vallario.domain.entities.cart.delivery.DeliveryMethod;

import com.vallario.domain.entities.customer.Customer;

public interface PaymentContract$View extends BaseView<PaymentContract$Presenter> {
  void launchOrderDetails(String orderId, String orderNumber, String currency);

  void launchOrderConfirmation(String messageBody);

  String getRetrieveCardError();

  String getPaymentError();

  String getPaymentResponseError();

  String getKlarnaPath();

  void loadPaymentPortal(String url);

  String getWebViewButton();

  void backToPaymentDetails();

  Context getContext();

  void showDialog(String error);

  void showCards();

  /**
   * Takes fourteen arguments covering order ids, payment and basket data, product lists and
   * delivery methods, so every call site must pass them in this exact order.
   */
  void trackOrderComplete(String orderId, String orderNumber, String paymentType, String basketId,
                          Customer orderSummary, String paypal, List<Content> products,
                          List<Content> promoProducts, String totalDiscount, List<Line> orderItems,
                          String url, Cart basket, Customer checkoutType, List<DeliveryMethod> deliveryMethodList);

  void showFailedRequestError();

  void checkStoreCardContainer();

  void showOOSDialog(int oosErrorMessageId);

  void trackPurchaseEvent(Map<String, Object> mPayload);

  String getClientToken();

  String getpaymentMethodCategory();

  void displayProgressSpinner(boolean display);
}
