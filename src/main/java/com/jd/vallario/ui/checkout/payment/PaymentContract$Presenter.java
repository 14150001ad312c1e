package com.jd.vallario.ui.checkout.payment;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;

import com.vallario.domain.entities.payment.HostedPaymentType;
import com.vallario.domain.entities.payment.laybuy.LaybuyInitRequestBody;

/**
 * Payment screen actions; each complete method finishes one provider's flow, some with that
 * provider's token.
 */
public interface PaymentContract$Presenter extends BasePresenter {
  void setAfterPayURL(String checkoutUrl);

  /**
   * paymentMethod is an int code; laybuyDetails is what a Laybuy payment starts with, and
   * hasSavedCards sends a card payment to the stored cards first.
   */
  void setPaymentMethod(int paymentMethod, Context context, LaybuyInitRequestBody laybuyDetails, boolean hasSavedCards);

  void setPayPalUrl(String url);

  void completeAfterpayPayment(Context context);

  void completeHoolahPayment(Context context, String token);

  void completeJDXPayment(Context context, String token);

  void completeKlarnaPayment(Context context, String token);

  void completeLaybuyPayment(Context context);

  void completeRelyPayment(Context context);

  void payPalCartConfirmation(Context context, String payerID, String paymentId, String token);

  void cardDetailsDataCash(Context context, HostedPaymentType methodType);

  void itemClicked(Context context, String token);
}
