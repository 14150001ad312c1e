/*
 * Lists what the gift card balance screen must do for its presenter: show card type, balance with
 * expiry, errors, and end loading.
 */
package com.jd.vallario.ui.giftcards.fragments;

import com.jd.vallario.ui.BaseView;

import java.util.Date;

public interface GiftCardBalanceContract$View extends BaseView<GiftCardBalanceContract$Presenter> {

    void hideLoading();

    void showError(String message);

    void showCardType(String s);

    void init();

    String getString(int id);

    void showBalance(String balance, Date expiryDate);
}
