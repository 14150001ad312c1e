/*
 * Screen–presenter pair for the in-store welcome step: the presenter exposes
 * applyForKlarnaInstore, and the view toggles loading and receives a URL and token to begin the
 * subscription.
 */
package com.jd.vallario.ui.account.customer.klarnainstore;

import android.content.Context;
import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.ui.BaseView;

public interface KlarnaInstoreWelcomeContract {

    interface View extends BaseView<Presenter> {
        void initiateKlarnaInstoreSubscription(String url, String token);

        void showLoading(boolean show);
    }

    interface Presenter extends BasePresenter {
        void applyForKlarnaInstore(Context context);
    }
}
