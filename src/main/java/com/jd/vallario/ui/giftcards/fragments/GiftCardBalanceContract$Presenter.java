package com.jd.vallario.ui.giftcards.fragments;

import com.jd.vallario.ui.BasePresenter;

/**
 * Presenter side of the older gift card balance contract; the screen starts it through start().
 */
public interface GiftCardBalanceContract$Presenter extends BasePresenter {
}
