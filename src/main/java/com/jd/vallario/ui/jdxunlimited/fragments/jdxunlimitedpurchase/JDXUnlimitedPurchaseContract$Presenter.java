/*
 * Presenter contract for the membership purchase screen: eligibility and date-of-birth checks,
 * adding the membership to the bag, and logout.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;

public interface JDXUnlimitedPurchaseContract$Presenter extends BasePresenter {

    void checkEligibility(Context context);
    void checkDateOfBirth(Context context);
    void addToBag(Context context, boolean isCheckout);
    void logout(Context context);
}
