/*
 * View contract the purchase presenter drives: active or inactive membership states built from a
 * loyalty configuration, the add-to-bag button with a string resource, navigation to registration
 * or home, messages, progress, an under-age prompt, vibration, saving the cart ID and emptying the
 * basket.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase;

import com.jd.vallario.ui.BaseView;

import com.vallario.domain.entities.config.loyalty.Configuration;

public interface JDXUnlimitedPurchaseContract$View extends BaseView<JDXUnlimitedPurchaseContract$Presenter> {

    void jdxUnlimitedIsActive(Configuration loyalty);

    void setAddToBagButton(boolean enabled, int message);

    void jdxUnlimitedIsInActive(Configuration loyaltyBundle);

    void loadJDXUnlimitedRegister();

    void loadJDXUnlimitedHome();

    void sendBroadcast();

    void showMessage(int message, boolean long_message);

    void showProgressBar(boolean loading);

    void saveCartID();

    void showUnderAgePrompt(boolean showPrompt);

    void vibrateDevice();

    void emptyBasket();
}
