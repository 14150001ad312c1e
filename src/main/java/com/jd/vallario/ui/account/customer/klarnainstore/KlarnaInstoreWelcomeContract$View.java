package com.jd.vallario.ui.account.customer.klarnainstore;

import com.jd.vallario.ui.BaseView;

/**
 * showLoading uses one boolean: true shows, false hides.
 */
public interface KlarnaInstoreWelcomeContract$View extends BaseView<KlarnaInstoreWelcomeContract$Presenter> {
    void initiateKlarnaInstoreSubscription(String url, String token);

    void showLoading(boolean show);
}
