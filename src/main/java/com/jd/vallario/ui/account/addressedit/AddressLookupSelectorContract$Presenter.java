package com.jd.vallario.ui.account.addressedit;

import com.jd.vallario.ui.BasePresenter;

/**
 * Presenter side of the looked-up address picker; the screen starts it through start().
 */
public interface AddressLookupSelectorContract$Presenter extends BasePresenter {
}
