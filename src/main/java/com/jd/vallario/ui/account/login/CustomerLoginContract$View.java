/*
 * Contract for a login and registration screen, driven by its presenter. Getters read what the
 * user typed, including email, password and their confirmations, names, telephone, address and
 * date of birth. Grouped setters fill several fields at once, and the remaining calls control
 * progress, the submit button, the keyboard, navigation to home and error or message display.
 */
package com.jd.vallario.ui.account.login;

import android.content.Context;

import com.vallario.domain.entities.customer.Customer;

import com.jd.vallario.ui.BaseView;

public interface CustomerLoginContract$View extends BaseView<CustomerLoginContract$Presenter> {
    public abstract void clearErrors();

    public abstract String getAddressLine();

    public abstract String getConfirmEmail();

    public abstract String getConfirmPassword();

    public abstract String getDateOfBirth();

    public abstract String getEmailInput();

    public abstract String getLastName();

    public abstract String getMessage(int messageId);

    public abstract String getPassword();

    public abstract String getTelephone();

    public abstract String getUsername();

    public abstract void hideKeyboard();

    public abstract boolean isRememberMeChecked();

    public abstract boolean isValidForm();

    public abstract void navigateToHome();

    /**
     * The five strings are positional, so callers must pass them in the order the implementing
     * screen assigns them to its fields.
     */
    public abstract void setAccountFields(String firstField, String secondField, String thirdField, String fourthField, String fifthField);

    public abstract void setCustomerFields(boolean checked, String firstField, String secondField, String thirdField, String fourthField);

    public abstract void setEmailAndPassword(String email, String password);

    public abstract void setProgressVisible(boolean visible);

    public abstract void setRegistrationFields(String firstField, String secondField, String thirdField, String fourthField);

    public abstract void setSocialLoginState(boolean firstFlag, String value, boolean secondFlag);

    public abstract void setSubmitEnabled(boolean enabled);

    public abstract void showCustomerDetails(Context context, Customer customerDetails);

    public abstract void showEmailError(String message);

    /**
     * Takes the same message-plus-flag pair as the details screen's showFieldError.
     */
    public abstract void showFieldError(String message, boolean isFieldError);

    public abstract void showMessage(String message);

    public abstract void showPasswordError(String message);
}
