/*
 * Screen-side contract for the address manager: the presenter pushes the address list, loading
 * state and errors through it, and turns numeric error codes into text with getErrorMessage.
 */
package com.jd.vallario.ui.account.addressmanager;

import com.vallario.domain.entities.customer.Address;

import com.jd.vallario.ui.BaseView;

import java.util.List;

public interface AddressManagerContract$View extends BaseView<AddressManagerContract$Presenter> {

    void showAddresses(List<Address> addressList);

    void showError(String error, boolean appError);

    void showContent();

    void onAddressDeleted();

    void setLoading(boolean isLoading);

    String getErrorMessage(int errorCode);
}
