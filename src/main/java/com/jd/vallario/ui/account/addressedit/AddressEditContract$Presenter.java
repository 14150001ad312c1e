/*
 * Lists what the address-edit screen asks of its presenter: show an address, run a postcode
 * look-up and act on its outcome, and enable submit once two inputs are filled. It also saves the
 * form. Each method takes plain values from the view, and the NetworkStatus argument is handed on
 * to the data calls.
 */
package com.jd.vallario.ui.account.addressedit;

import android.content.Context;

import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.entities.customer.Address;
import com.vallario.data.common.NetworkStatus;

import com.jd.vallario.ui.BasePresenter;

public interface AddressEditContract$Presenter extends BasePresenter {
    void loadAddress(NetworkStatus addressContext);

    void checkLookupResult(boolean lookupEnabled, boolean lookupSupported, Address address, String countryCode, String lookupCountryCode, NetworkStatus addressQuery);

    void lookupAddress(NetworkStatus addressContext, String postcode, String countryCode);

    void onFieldsFilled(String firstInput, String secondInput);

    /**
     * Takes the raw form values. countryCode also decides postcode formatting, and in
     * AddressEditPresenter a null Customer means nothing is saved.
     */
    void saveAddress(NetworkStatus addressContext, String firstName, String lastName, String address1, String address2, String postcode, String countryCode, boolean defaultBilling, boolean defaultDelivery, boolean newAddress, Customer addressSaveParams, Context context, String county);
}
