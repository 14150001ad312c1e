/*
 * View contract the login presenter relies on: it supplies the typed email, the password and
 * resource strings, and receives messages, spinner and container toggles, the logged-in customer,
 * dialog dismissal, login tracking and registration of the user's email.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin;

import androidx.annotation.StringRes;

import com.jd.vallario.ui.BaseView;

import com.vallario.domain.entities.customer.Customer;

public interface JDXUnlimitedLoginContract$View extends BaseView<JDXUnlimitedLoginContract$Presenter> {

    void showMessage(String message, boolean isError);

    void hideSoftKeyboard();

    void loginContainer(boolean show);

    void loginSpinner(boolean show);

    void loginSuccess(Customer customerData);

    String getErrorStringFromCode(int errorCode);

    void hideDialog();

    String getEmailAddress();

    String getPassword();

    String getStringFromResource(@StringRes int res);

    void trackLogin(boolean isSuccess, String errorMessage, String customerId, String email);

    void registerUserEmailForAirship(String email);

}
