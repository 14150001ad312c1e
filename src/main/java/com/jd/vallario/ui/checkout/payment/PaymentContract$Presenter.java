package com.jd.vallario.ui.checkout.payment;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;

import wo.CardDetails;

import xr.ResultListener;

/**
 * Payment screen actions; each complete method finishes one provider's flow, some with that
 * provider's token.
 */
public interface PaymentContract$Presenter extends BasePresenter {
  void setAfterPayURL(String checkoutUrl);

  /**
   * paymentMethod is an int code, and the outcome is reported through resultListener.
   */
  void setPaymentMethod(int paymentMethod, Context context, ResultListener resultListener, boolean fromConfirmationFragment);

  void setPayPalUrl(String url);

  void cardDetailsControllerDone(Context context, String token);

  void completeAfterpayPayment(Context context);

  void completeHoolahPayment(Context context, String token);

  void completeJDXPayment(Context context, String token);

  void completeKlarnaPayment(Context context, String token);

  void completeLaybuyPayment(Context context);

  void completeRelyPayment(Context context);

  void payPalCartConfirmation(Context context, String payerID, String paymentId, String token);

  void cardDetailsDataCash(Context context, CardDetails.CashDetails cashDetails);

  void itemClicked(Context context, String token);
}
