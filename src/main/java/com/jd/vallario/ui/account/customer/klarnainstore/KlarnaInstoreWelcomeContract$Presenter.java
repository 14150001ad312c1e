package com.jd.vallario.ui.account.customer.klarnainstore;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;

/**
 * Takes only a Context; the matching view exposes the subscription start with a URL and token.
 */
public interface KlarnaInstoreWelcomeContract$Presenter extends BasePresenter {
    void applyForKlarnaInstore(Context context);
}
