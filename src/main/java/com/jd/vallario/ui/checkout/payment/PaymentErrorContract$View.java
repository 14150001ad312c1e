/*
 * View side of the payment-error screen, able to return to the basket.
 */
package com.jd.vallario.ui.checkout.payment;

import com.jd.vallario.ui.BaseView;

public interface PaymentErrorContract$View extends BaseView<PaymentErrorContract$Presenter> {
  void goToBasketFragment();
}
