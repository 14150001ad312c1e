/*
 * Pairs the membership home view, which can show progress, open the registration, purchase or
 * enrolled screen and start sign-in, with a presenter that fetches the customer and chooses the
 * screen.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.ui.BaseView;

import com.vallario.domain.entities.customer.Customer;

public interface JDXUnlimitedHomeContract {

    interface View extends BaseView<Presenter> {

        void showProgressBar(boolean show);

        void loadJDXUnlimitedRegister();

        void loadJDXUnlimitedPurchase();

        void loadJDXUnlimitedEnrolled();

        void signIn();

    }

    interface Presenter extends BasePresenter {

        void loadScreen(Customer customer);

        void getUserDetails(Context context);

        void createAccount();

        void signIn();
    }

}
