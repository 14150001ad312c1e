/*
 * Callback interface notified with the PaymentMethod that was selected.
 */
package com.jd.vallario.ui.customviews.checkout;

import com.vallario.domain.entities.payment.PaymentMethod;

public interface PaymentSelectionListener {
    void onPaymentMethodSelected(PaymentMethod paymentMethod);
}
