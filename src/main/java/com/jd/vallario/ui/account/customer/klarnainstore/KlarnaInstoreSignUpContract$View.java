package com.jd.vallario.ui.account.customer.klarnainstore;

import com.jd.vallario.ui.BaseView;

/**
 * Loading is shown and hidden by separate calls, unlike the welcome view's single boolean toggle.
 */
public interface KlarnaInstoreSignUpContract$View extends BaseView<KlarnaInstoreSignUpContract$Presenter> {
    String getStringFromResId(int resId);

    void hideLoadingIndicator();

    void onAuthorizationSuccessFull(String result);

    void showError(String message);

    void showLoadingIndicator();
}
