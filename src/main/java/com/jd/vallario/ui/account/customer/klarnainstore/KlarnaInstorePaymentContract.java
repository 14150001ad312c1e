/*
 * Screen–presenter pair for in-store payment: the presenter handles each hybrid KlarnaEvent, and
 * the view can navigate back to the account fragment.
 */
package com.jd.vallario.ui.account.customer.klarnainstore;

import android.content.Context;
import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.ui.BaseView;

public interface KlarnaInstorePaymentContract {

    interface View extends BaseView<Presenter> {
        void navigateToAccountFragment();
    }

    interface Presenter extends BasePresenter {
        void handleHybridEvent(Context context, KlarnaEvent klarnaEvent);
    }
}
