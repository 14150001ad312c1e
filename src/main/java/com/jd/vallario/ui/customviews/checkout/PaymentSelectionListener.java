package com.jd.vallario.ui.customviews.checkout;

import qq.PaymentMethod;

/**
 * Receives the payment method picked in a checkout view.
 */
public interface PaymentSelectionListener {
    void onPaymentMethodSelected(PaymentMethod paymentMethod);
}
