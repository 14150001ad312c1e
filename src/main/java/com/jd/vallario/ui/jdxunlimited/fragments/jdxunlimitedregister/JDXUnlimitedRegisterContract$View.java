/*
 * Declares everything the registration presenter can ask of its screen. Getter methods let the
 * presenter read the form fields, contexts and resource strings, while the show, set, hide and
 * enable methods let it drive loading, errors, dialogs, pickers, address lists and navigation. The
 * interface has no behaviour of its own; the implementing view decides how each call is rendered.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedregister;

import android.content.Context;

import com.vallario.domain.entities.customer.Address;
import com.vallario.domain.entities.customer.Customer;

import com.jd.vallario.ui.BaseView;

import java.util.List;
import java.util.Map;

public interface JDXUnlimitedRegisterContract$View extends BaseView<JDXUnlimitedRegisterContract$Presenter>
{
    void clearFormErrors();
    
    void disableSubmit();
    
    void dismissDialog();
    
    void enableSubmit();
    
    Context getAppContext();
    
    String getCity();
    
    String getCompanyName();
    
    Context getContext();
    
    String getCountryCode();
    
    String getDateOfBirth();
    
    String getEmailAddress();
    
    String getFirstName();
    
    String getLastName();
    
    String getMobileNumber();
    
    Address getAddressDetails();
    
    String getPassword();
    
    String getPostcode();
    
    String getReferralCode();
    
    /**
     * Resolves an Android string resource id so the presenter can build messages without holding
     * resources itself.
     */
    String getResourceString(final int resId);
    
    String getStoreCode();
    
    void hideKeyboard();
    
    void hideLoading();
    
    void hideSuccess();
    
    void navigateBack();
    
    void refreshView();
    
    void resetForm();
    
    void scrollToTop();
    
    void setCheckedState(final boolean checked);
    
    void setFieldEnabled(final int fieldId, final boolean enabled);
    
    /**
     * Takes a value and an enabled flag but no field id, so the implementing view decides which
     * field it sets.
     */
    void setFieldValue(final String value, final boolean enabled);
    
    /**
     * setLoading takes a flag, unlike showProgress and hideLoading, which take none.
     */
    void setLoading(final boolean loading);
    
    void setMarketingOptIn(final boolean optIn);
    
    void setTermsAccepted(final boolean accepted);
    
    void showAccountInfo(final Customer params);
    
    void showAddressForm();
    
    void showAddressList(final List<Address> addresses);
    
    void showCalendar();
    
    void showCountrySelector();
    
    void showDatePicker();
    
    void showDeliveryOptions(final Address address);
    
    void showDobError();
    
    /**
     * Email, name, password and postcode errors take a message string, while date-of-birth and
     * terms errors take none.
     */
    void showEmailError(final String message);
    
    void showEmptyState();
    
    void showErrorDialog();
    
    /**
     * Errors arrive as a map of string keys to messages, tied to one field id.
     */
    void showFieldErrors(final int fieldId, final Map<String, String> errors);
    
    void showGenericError(final String message);
    
    void showLoginScreen();
    
    void showMarketingPrompt();
    
    void showNameError(final String message);
    
    void showAddressDetails(final Address details);
    
    void showPasswordError(final String message);
    
    void showPostcodeError(final String message);
    
    void showProgress();
    
    void showRegisterSuccess();
    
    void showRetry();
    
    void showSelectedItem(final Address address);
    
    void showStoreList();
    
    void showSubmitButton();
    
    void showSuccess();
    
    void showTermsDialog();
    
    void showTermsError();
    
    void showWelcomeMessage();
}
