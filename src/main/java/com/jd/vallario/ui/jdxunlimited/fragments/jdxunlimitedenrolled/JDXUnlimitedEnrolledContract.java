/*
 * Pairs the enrolled membership view, which shows purchase and expiry dates and carries out
 * logout, with a presenter that handles the logout request.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.ui.BaseView;

public interface JDXUnlimitedEnrolledContract {

    interface View extends BaseView<Presenter> {

        void setExpiryDate(String date);

        void setPurchaseDate(String date);

        void logoutUser();

        void sendBroadcast();
    }

    interface Presenter extends BasePresenter {

        void onLogout(Context context);

    }

}
