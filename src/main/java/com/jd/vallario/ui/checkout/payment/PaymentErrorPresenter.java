/*
 * Presenter for the payment-error screen: it registers itself with the view on construction and
 * answers refreshCart by sending the view to the basket.
 */
package com.jd.vallario.ui.checkout.payment;

import androidx.annotation.NonNull;

public class PaymentErrorPresenter implements PaymentErrorContract$Presenter {
  @NonNull
  private final PaymentErrorContract$View view;

  PaymentErrorPresenter(@NonNull final PaymentErrorContract$View mView) {
    view = mView;
    view.setPresenter(this);
  }

  @Override
  public void start() {

  }

  @Override
  public void refreshCart() {
    view.goToBasketFragment();
  }
}
