package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase;

import com.jd.vallario.ui.BaseView;

import er.l_2;

public interface JDXUnlimitedPurchaseContract$View extends BaseView<JDXUnlimitedPurchaseContract$Presenter> {

    void jdxUnlimitedIsActive(l_2 loyalty);

    /**
     * message is a string resource id; the presenter passes 0 when it gives none.
     */
    void setAddToBagButton(boolean enabled, int message);

    void jdxUnlimitedIsInActive(l_2 loyaltyBundle);

    void loadJDXUnlimitedRegister();

    void loadJDXUnlimitedHome();

    void sendBroadcast();

    /**
     * message is a string resource id.
     */
    void showMessage(int message, boolean long_message);

    void showProgressBar(boolean loading);

    void saveCartID();

    void showUnderAgePrompt(boolean showPrompt);

    void vibrateDevice();

    void emptyBasket();
}
