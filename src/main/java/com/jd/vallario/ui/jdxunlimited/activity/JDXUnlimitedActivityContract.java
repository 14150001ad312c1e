/*
 * Pairs a view that can show a loading indicator and open one of four membership screens with a
 * presenter that chooses among them.
 */
package com.jd.vallario.ui.jdxunlimited.activity;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.ui.BaseView;

public interface JDXUnlimitedActivityContract {

    interface View extends BaseView<Presenter> {

        void showLoadingIndicator(boolean show);

        void loadJdxUnlimitedHome();

        void loadJdxUnlimitedRegister();

        void loadJdxUnlimitedPurchase();

        void loadJdxUnlimitedEnrolled();

    }

    interface Presenter extends BasePresenter {

        /**
         * The shown presenter treats true as a request to open registration at once, without
         * fetching the customer.
         */
        void loadScreen(Context context, boolean home);

    }

}
