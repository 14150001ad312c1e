package com.jd.vallario.ui.account.details;

import com.jd.vallario.ui.BasePresenter;

/**
 * Presenter side of the customer details screen; the screen starts it through start().
 */
public interface CustomerDetailsContract$Presenter extends BasePresenter {
}
