package com.jd.vallario.ui.account.login;

import com.jd.vallario.ui.BasePresenter;

/**
 * Presenter side of the customer login screen; the screen starts it through start().
 */
public interface CustomerLoginContract$Presenter extends BasePresenter {
}
