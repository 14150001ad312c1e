package com.jd.vallario.ui.account.createaccount;

import com.jd.vallario.ui.BasePresenter;

/**
 * Presenter side of the signup screen; the screen starts it through start().
 */
public interface CreateAccountContract$Presenter extends BasePresenter {
}
