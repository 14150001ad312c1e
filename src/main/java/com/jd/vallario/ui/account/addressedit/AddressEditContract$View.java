/*
 * The screen side of the address-edit contract. The presenter drives the form through these calls:
 * showing addresses and look-up results, field and save errors, loading and progress states, and
 * closing the edit. The numeric codes passed to getString, showFieldError and showSaveError are
 * turned into messages by the view.
 */
package com.jd.vallario.ui.account.addressedit;

import com.vallario.domain.entities.customer.Address;

import com.jd.vallario.ui.BaseView;

import java.util.List;

public interface AddressEditContract$View extends BaseView<AddressEditContract$Presenter> {
    void clearErrors();

    void enableSubmit();

    void finishEdit();

    String getDefaultOption();

    String getString(int code);

    void hideSuggestions();

    void initListeners();

    void initView();

    void resetAddressFields();

    void setLoading(boolean loading);

    void setLookupVisible(boolean visible);

    void setProgressVisible(boolean visible);

    void showAddress(Address address);

    void showAddressDetails(Address result);

    void showAddressNotFound();

    void showFieldError(int errorCode, String fieldName);

    void showLookupError();

    void showLookupResults(List<String> addressNames);

    void showMatchedAddress(Address address);

    void showSaveError(int errorCode);

    void showToast(String message);
}
