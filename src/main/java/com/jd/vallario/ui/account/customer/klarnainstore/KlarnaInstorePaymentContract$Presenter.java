package com.jd.vallario.ui.account.customer.klarnainstore;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;

/**
 * Presenter for the in-store payment screen; hybrid events from the screen reach it together with
 * a Context.
 */
public interface KlarnaInstorePaymentContract$Presenter extends BasePresenter {
    void handleHybridEvent(Context context, KlarnaEvent klarnaEvent);
}
