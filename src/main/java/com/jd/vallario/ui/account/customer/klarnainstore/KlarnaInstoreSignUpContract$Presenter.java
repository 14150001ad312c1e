package com.jd.vallario.ui.account.customer.klarnainstore;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;

/**
 * The auth token and client id are passed together with a Context for the authorisation request.
 */
public interface KlarnaInstoreSignUpContract$Presenter extends BasePresenter {
    void authorizeUserWithKlarna(Context context, String authToken, String clientId);
}
