package com.jd.vallario.ui.account.customer.klarnainstore;

import com.jd.vallario.ui.BaseView;

/**
 * The only screen action the payment presenter can trigger is returning to the account fragment.
 */
public interface KlarnaInstorePaymentContract$View extends BaseView<KlarnaInstorePaymentContract$Presenter> {
    void navigateToAccountFragment();
}
