/*
 * Screen–presenter pair for in-store signup: authorizeUserWithKlarna takes an auth token and a
 * client id, while the view shows or hides loading, shows an error message, receives the
 * authorization result string and resolves string resource ids.
 */
package com.jd.vallario.ui.account.customer.klarnainstore;

import android.content.Context;
import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.ui.BaseView;

public interface KlarnaInstoreSignUpContract {

    interface View extends BaseView<Presenter> {
        String getStringFromResId(int resId);

        void hideLoadingIndicator();

        void onAuthorizationSuccessFull(String result);

        void showError(String message);

        void showLoadingIndicator();
    }

    interface Presenter extends BasePresenter {
        void authorizeUserWithKlarna(Context context, String authToken, String clientId);
    }
}
