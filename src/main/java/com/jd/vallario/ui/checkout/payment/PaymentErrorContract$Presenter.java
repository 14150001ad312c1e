/*
 * Presenter side of the payment-error screen; refreshCart is its only addition.
 */
package com.jd.vallario.ui.checkout.payment;

import com.jd.vallario.ui.BasePresenter;

public interface PaymentErrorContract$Presenter extends BasePresenter {
  void refreshCart();
}
