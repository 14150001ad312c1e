package com.jd.vallario.ui.account.customer;

import com.jd.vallario.ui.BasePresenter;

/**
 * Presenter side of the customer account screen; the screen starts it through start().
 */
public interface CustomerAccountContract$Presenter extends BasePresenter {
}
