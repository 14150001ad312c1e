package com.jd.vallario.ui.account.addressmanager;

import com.jd.vallario.ui.BasePresenter;

/**
 * Presenter side of the saved-address screen; the screen starts it through start().
 */
public interface AddressManagerContract$Presenter extends BasePresenter {
}
