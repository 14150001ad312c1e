/*
 * Screen-side contract for account creation, driven by CreateAccountPresenter. The presenter
 * registers itself through setPresenter. It then pushes country and county options, address
 * predictions, saved addresses, progress and errors through these calls. It pulls back error text,
 * password hints and a Context.
 */
package com.jd.vallario.ui.account.createaccount;

import android.content.Context;

import com.vallario.domain.entities.customer.Address;
import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.entities.customer.PredictAddress;
import com.vallario.domain.entities.billingcountries.Country;

import com.vallario.domain.entities.config.password.PasswordConfig;
import com.vallario.domain.exception.BaseException;
import com.jd.vallario.ui.BaseView;

import java.util.List;
import java.util.Map;

public interface CreateAccountContract$View extends BaseView<CreateAccountContract$Presenter>{

    /**
     * The presenter shows this before registration and before county loading, and hides it when
     * each request ends.
     */
    void setProgressVisible(boolean visible);

    void clearErrors();

    void setDistrictLoading(boolean loading);

    void showAccountDetails(String address, String postcode);

    void showAddressDetailsForm(PredictAddress address, boolean isPostCodeFound, String address1, String postCode);

    void setAddressEditable(boolean editable);

    void clearFormErrors();

    void setTitlesLoading(boolean loading);

    /**
     * countries maps display names to codes in sorted order. selectedValue is the index of the
     * preselected entry within that order.
     */
    void showCountryOptions(Map<String, String> countries, List<Country> addressOptions, String regionName, int selectedValue);

    void showSelectedRegion(String address, String postCode, boolean isEditable);

    String getDefaultOptionText();

    void showAddressOptions(List<String> addresses);

    void showAddressList(List<String> addresses);

    void setCountryFieldVisible(boolean visible);

    void setDistrictVisible(boolean visible);

    void setRegionLoading(boolean loading);

    void clearDistricts();

    void hideAddressForm();

    void hideAddressSection();

    void setRefineMode(boolean refine);

    /**
     * Receives both validation codes and codes from failed requests, and the returned text is
     * passed on to showError.
     */
    String getErrorMessage(int errorCode);

    void setBillingEnabled(boolean enabled);

    void setAddressFormVisible(boolean visible);

    void showSelectedAddress(String address, String postCode, boolean isEditable);

    void setSuggestionVisible(boolean visible);

    void showAddressSuggestion(PredictAddress address, boolean isBillingAddress, String address1, String postCode);

    void showSavedAddress(Address address);

    void showDeliveryAddress(Address address);

    void showBillingAddress(Address address);

    void setAddressSaveEnabled(boolean enabled);

    void showTitlesLoading();

    void showRegionOptions(Map<String, String> regions, List<Country> options, String region, int selected);

    void setShippingEnabled(boolean enabled);

    void setRegionSelected(boolean selected);

    void showRefineMessage(String postCode);

    void showGdprText(String gdprMessage);

    void showSpinner();

    void hideSpinner();

    void onRegionsLoaded();

    void setSelectionEnabled(boolean enabled);

    /**
     * appError is true for form validation messages and false for failed requests.
     */
    void showError(String error, boolean appError);

    void showForm();

    void showAddressSaveSuccess();

    void showEditMode();

    /**
     * Called only after registration succeeds and, when a cart id exists, after the customer has
     * been attached to that cart.
     */
    void navigateToNextStep(Customer params);

    void showEditableAddress(Address deliveryAddress);

    /**
     * Supplies the Context passed to the registration request.
     */
    Context getContext();

    /**
     * Turns a failed password rule into hint text for the given config.
     */
    String getPasswordHint(BaseException error, PasswordConfig config);

    void showAddressFields();
}
